package common;

import kotlin.Unit;
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A labeled link card's content: its title, the labeled entry and the link. */
public final class LabeledLinkCardContent extends LambdaBase implements Function2 {
    private final AboutFragmentV2 fragment;
    private final String title;
    private final Pair entry;
    private final String linkText;
    private final LinkAction action;

    public LabeledLinkCardContent(AboutFragmentV2 fragment, String title, int dirty, Pair entry, String linkText, LinkAction action) {
        super(2);
        this.fragment = fragment;
        this.title = title;
        this.entry = entry;
        this.linkText = linkText;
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
                AboutFragmentV2.labeledValueRow(fragment, entry, true, body, 0);
                CardParts.button(linkText, action, body);
            });
        }
        return Unit.INSTANCE;
    }
}
