/*
 * Ends a layout node's update by setting the view configuration, enables reusing again, and
 * returns the updater that the materializer takes.
 */
package common;

import androidx.compose.ui.platform.ViewConfiguration;

/** The last setter of a layout node's update, reusing enabled again, and the updater its materializer takes. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static SkippableUpdater<?> updateViewConfiguration(Composer composer, ViewConfiguration viewConfiguration,
            ComposeNode.Companion.SetViewConfiguration setter, Composer updaterComposer) {
        Composables.updateComposer(composer, viewConfiguration, setter);
        composer.enableReusing();
        // The updater wraps updaterComposer, which can be a different instance from the composer
        // updated above.
        return new SkippableUpdater<>(updaterComposer);
    }
}
