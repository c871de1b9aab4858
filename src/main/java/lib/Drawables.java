/*
 * Returns the dark resource id while the system is in dark theme, else the light one.
 */
package lib;

/** A drawable for the light or the dark theme. */
public final class Drawables {
    private Drawables() {
    }

    public static int themed(int light, int dark, Composer composer) {
        return LibCompose.themedDrawable(light, dark, composer.composer, 0);
    }
}
