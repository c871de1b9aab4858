/*
 * Ends four groups in argument order, so the first flag must describe the group opened last. Each
 * true flag ends a node and each false one a replaceable group.
 */
package lib;

/** Ends four groups in order, each a node when its flag says so (the end of an inlined layout). */
public final class LayoutEnd {
    private LayoutEnd() {
    }

    public static void close(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        for (boolean isNode : new boolean[] {first, second, third, fourth}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }
}
