package common;

import kotlin.Unit;
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A described action card's content: its title, its description and a button showing the value. */
public final class DescribedActionCardContent extends LambdaBase implements Function2 {
    private final String title;
    private final String subtitle;
    private final String value;
    private final ClickAction action;
    private final AboutFragmentV2 fragment;

    public DescribedActionCardContent(int dirty, String title, String subtitle, String value, ClickAction action, AboutFragmentV2 fragment) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.action = action;
        this.fragment = fragment;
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
