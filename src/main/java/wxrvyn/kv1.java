package wxrvyn;

/** Kotlin's Function0 under the app's name: {@code P0} invokes it. */
public interface kv1<R> {
    R P0();
}
