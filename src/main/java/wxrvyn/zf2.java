package wxrvyn;

/** A function reference (Kotlin's KFunction): the screens' actions that call one view-model method. */
public interface zf2 {
}
