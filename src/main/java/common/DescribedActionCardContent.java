/*
 * Supplies the body of an About screen card. The title is handed to CardContent, and drawBody adds
 * the subtitle as value text, then a button labeled with value that runs action when pressed.
 */
package common;

import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A described action card's content: its title, its description and a button showing the value. */
public final class DescribedActionCardContent extends CardContent {
    private final String subtitle;
    private final String value;
    private final ClickAction action;

    public DescribedActionCardContent(int dirty, String title, String subtitle, String value, ClickAction action, AboutFragmentV2 fragment) {
        super(fragment, title);
        this.subtitle = subtitle;
        this.value = value;
        this.action = action;
    }

    @Override
    void drawBody(Composer body) {
        // Subtitle comes before the button, so the description always sits above it.
        fragment.valueText(0, body, subtitle);
        CardParts.button(value, action, body);
    }
}
