/*
 * Runs a layout's modifier materializer, then opens the node group and the content group, which
 * the caller has to end in reverse order.
 */
package common;

/** A layout node's materializer, then the two groups its content opens (inlined from Compose's Layout). */
public final class LayoutContents {
    private LayoutContents() {
    }

    public static void invokeContent(int changed, ComposableLambda materializer, SkippableUpdater<?> updater, Composer composer, int nodeKey, int contentKey) {
        // The materializer runs before either group opens.
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(nodeKey);
        composer.startReplaceableGroup(contentKey);
    }
}
