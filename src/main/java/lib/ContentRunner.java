/*
 * Materializes a layout node's modifier by invoking the materializer with the node's updater. It
 * then opens the node group and the content group, which LayoutEnd.close must later end.
 */
package lib;

/** A layout node's materializer run with its updater, then the two groups its content opens (inlined from Layout). */
public final class ContentRunner {
    private ContentRunner() {
    }

    public static void begin(int changed, ComposableBlock materializer, NodeUpdateScope<?> updater, Composer composer, int nodeKey,
            int contentKey) {
        materializer.X(updater.updater(), composer, changed);
        composer.startReplaceableGroup(nodeKey);
        composer.startReplaceableGroup(contentKey);
    }
}
