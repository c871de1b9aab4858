/*
 * Writes one node property through the composer, then turns reuse back on, then returns a
 * NodeUpdateScope over updaterComposer, which may be a different composer. SkippableUpdate
 * delegates here.
 */
package lib;

import wxrvyn.r50;

/** The last property of a layout node set, reusing enabled again, and the updater its materializer takes. */
public final class NodeUpdateFactory {
    private NodeUpdateFactory() {
    }

    public static NodeUpdateScope<?> create(Composer composer, ViewConfig viewConfig, r50.Setter setter, Composer updaterComposer) {
        ComposeUtil.updateNode(composer, viewConfig, setter);
        composer.enableReusing();
        return new NodeUpdateScope<>(updaterComposer);
    }
}
