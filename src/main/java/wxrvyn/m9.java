/*
 * Finishes a layout node's update through zc and x50: it sets the view configuration, re-enables
 * reusing and returns the skippable updater.
 */
package wxrvyn;

/** The last property of a layout node set, reusing enabled again, and the updater its materializer takes. */
public final class m9 {
    private m9() {
    }

    public static Object d(x50 composer, it4 viewConfiguration, r50.Setter setter, x50 updaterComposer) {
        zc.c0(composer, viewConfiguration, setter);
        composer.composer.enableReusing();
        // The updater is built from the second composer argument, not the one the property was set
        // through.
        return common.ComposeLibrary.skippableUpdater(updaterComposer.composer);
    }
}
