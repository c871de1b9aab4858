/*
 * Draws the top bar through LibCompose.TopBar with the title and back callback; BackClickHandler
 * is one such callback.
 */
package lib;

/** The screen's top bar: its title and a back arrow. */
public final class TopBar {
    private TopBar() {
    }

    @SuppressWarnings("unchecked")
    public static void render(String title, boolean elevated, Fn0 onBack, Composer composer, int changed, int defaults) {
        LibCompose.TopBar(title, onBack, composer.composer, 0);
    }
}
