/*
 * Finishes a layout node's update: it sets the view configuration, turns reusing back on, and
 * returns the updater for the materializer.
 */
package wxrvyn;

import common.ComposeLibrary;

/** A layout node's last setter, reusing enabled again, and the updater its materializer takes (inlined by the compiler). */
public final class ge {
    private ge() {
    }

    public static Object e(pa0 composer, gk5 viewConfiguration, ViewConfigurationSetter setter, pa0 updaterComposer) {
        // t82.q first passes any pending reuse flag from a qa0 to the composer, then sets the
        // property.
        t82.q(composer, viewConfiguration, setter);
        composer.composer.enableReusing();
        return ComposeLibrary.skippableUpdater(updaterComposer.composer);
    }
}
