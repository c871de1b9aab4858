package wxrvyn;

/** Kotlin's Function1 under the app's name: {@code M} invokes it. */
public interface mv1<P, R> {
    R M(P p);
}
