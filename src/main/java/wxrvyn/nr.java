/*
 * Closes four groups through x50.Q in argument order, passing each flag to say whether that group
 * is a node.
 */
package wxrvyn;

/** Ends four groups in order, each a node when its flag says so (the end of an inlined layout). */
public final class nr {
    private nr() {
    }

    public static void d(x50 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.Q(first);
        composer.Q(second);
        composer.Q(third);
        composer.Q(fourth);
    }
}
