package wxrvyn;

/** Kotlin's Function1 under the app's name: {@code N} invokes it. */
public interface lg1<P, R> {
    R N(P p);
}
