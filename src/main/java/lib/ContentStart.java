/*
 * Forwards unchanged to ContentRunner.begin, so a change belongs there; the groups it opens still
 * need LayoutEnd.close.
 */
package lib;

/** The same as {@link ContentRunner#begin}, under the name the amount screen's layouts call. */
public final class ContentStart {
    private ContentStart() {
    }

    public static void begin(int changed, ComposableBlock materializer, NodeUpdateScope<?> updater, Composer composer, int nodeKey,
            int contentKey) {
        ContentRunner.begin(changed, materializer, updater, composer, nodeKey, contentKey);
    }
}
