/*
 * Keeps the subtitle, value and action for drawBody, which draws the subtitle as a label through
 * the fragment and then the value as a button that runs the action; the title goes to CardContent.
 */
package common;

import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A titled action card's content: its title, its subtitle and a button showing the value. */
public final class TitledActionCardContent extends CardContent {
    private final String subtitle;
    private final String value;
    private final ClickAction action;

    public TitledActionCardContent(int dirty, String title, String subtitle, String value, ClickAction action, AboutFragmentV2 fragment) {
        super(fragment, title);
        this.subtitle = subtitle;
        this.value = value;
        this.action = action;
    }

    @Override
    void drawBody(Composer body) {
        fragment.labelText(0, body, subtitle);
        CardParts.button(value, action, body);
    }
}
