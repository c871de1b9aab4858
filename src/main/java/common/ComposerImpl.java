/*
 * Lets startRestartGroup return a distinct type while keeping every Composer behavior unchanged.
 */
package common;

/** The composer a restart group hands its body (Compose's ComposerImpl); see {@link Composer}. */
public final class ComposerImpl extends Composer {
    public ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
