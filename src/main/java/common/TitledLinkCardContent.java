package common;

import kotlin.Unit;
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A titled link card's content: its title, its subtitle and the link showing the value. */
public final class TitledLinkCardContent extends LambdaBase implements Function2 {
    private final AboutFragmentV2 fragment;
    private final String title;
    private final String subtitle;
    private final String value;
    private final LinkAction action;

    public TitledLinkCardContent(AboutFragmentV2 fragment, String title, int dirty, String subtitle, String value, LinkAction action) {
        super(2);
        this.fragment = fragment;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CardParts.body(composer, body -> {
                AboutFragmentV2.sectionHeader(fragment, title, null, body, 0, 2);
                fragment.valueText(0, body, subtitle);
                CardParts.button(value, action, body);
            });
        }
        return Unit.INSTANCE;
    }
}
