/*
 * A three-argument function called through X, which a40 implements for content with a receiver.
 */
package wxrvyn;

/** Kotlin's Function3 under the app's name: {@code X} invokes it (a composable content with a receiver scope). */
public interface bh1<P1, P2, P3, R> {
    R X(P1 p1, P2 p2, P3 p3);
}
