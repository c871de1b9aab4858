package wxrvyn;

/** Kotlin's Function0 under the app's name: {@code I0} invokes it. */
public interface jg1<R> {
    R I0();
}
