/*
 * Gives the base composer readable names: getSkipping forwards to the base's r and skipToGroupEnd
 * to its w.
 */
package wxrvyn;

/** Compose's Composer under its readable app name. */
public final class Composer extends w50 {
    Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public boolean getSkipping() {
        return r();
    }

    public void skipToGroupEnd() {
        w();
    }
}
