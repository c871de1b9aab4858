/*
 * Each subclass supplies the About fragment, a title and drawBody. The composition calls invoke
 * with a composer and changed bits; invoke then either skips the card or draws the section header
 * followed by the body inside one card body.
 */
package common;

import kotlin.Unit;
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/**
 * What the About cards' contents share: the skip check, the card's body and its title; each card draws what
 * follows the title.
 */
abstract class CardContent extends LambdaBase implements Function2 {
    final AboutFragmentV2 fragment;
    private final String title;

    CardContent(AboutFragmentV2 fragment, String title) {
        super(2);
        this.fragment = fragment;
        this.title = title;
    }

    /** Draws the card below its title. */
    abstract void drawBody(Composer body);

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping keeps the previously drawn header and body; in every other case both are drawn
        // again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CardParts.body(composer, body -> {
                AboutFragmentV2.sectionHeader(fragment, title, null, body, 0, 2);
                drawBody(body);
            });
        }
        return Unit.INSTANCE;
    }
}
