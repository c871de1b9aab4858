/*
 * A two-argument function called through p0, which the ride type card lambdas implement.
 */
package wxrvyn;

/** Kotlin's Function2 under the ride-type screen's name: {@code p0} invokes it. */
public interface aw1<P1, P2, R> {
    R p0(P1 p1, P2 p2);
}
