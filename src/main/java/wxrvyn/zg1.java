/*
 * Generic in both argument types and the result; implementations supply n0 alone.
 */
package wxrvyn;

/** Kotlin's Function2 under the app's name: {@code n0} invokes it. */
public interface zg1<P1, P2, R> {
    R n0(P1 p1, P2 p2);
}
