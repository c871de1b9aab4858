/*
 * Draws content inside LibCompose.Footer, a full-width box with 16 dp padding; only the content
 * and composer reach it.
 */
package lib;

/** The screen's footer, below its content. */
public final class FooterHost {
    private FooterHost() {
    }

    public static void render(UiModifier modifier, Object background, boolean elevated, ComposableBlock content, boolean shadow,
            Composer composer, int changed, int defaults) {
        LibCompose.Footer(content, composer.composer, 0);
    }
}
