/*
 * A three-argument function called through K.
 */
package wxrvyn;

/** Kotlin's Function3 under the ride-type screen's name: {@code K} invokes it. */
public interface cw1<P1, P2, P3, R> {
    R K(P1 p1, P2 p2, P3 p3);
}
