/*
 * The card's title goes to the base card, and the subtitle, shown value and link action are kept
 * here. Drawing the body writes the subtitle as value text first, then adds a button built from
 * the value and the action.
 */
package common;

import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A titled link card's content: its title, its subtitle and the link showing the value. */
public final class TitledLinkCardContent extends CardContent {
    private final String subtitle;
    private final String value;
    private final LinkAction action;

    public TitledLinkCardContent(AboutFragmentV2 fragment, String title, int dirty, String subtitle, String value, LinkAction action) {
        super(fragment, title);
        this.subtitle = subtitle;
        this.value = value;
        this.action = action;
    }

    @Override
    void drawBody(Composer body) {
        fragment.valueText(0, body, subtitle);
        CardParts.button(value, action, body);
    }
}
