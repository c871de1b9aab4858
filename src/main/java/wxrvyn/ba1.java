package wxrvyn;

/** Kotlin's Function0 under the older screens' name: {@code u0} invokes it. */
public interface ba1<R> {
    R u0();
}
