package common;

import kotlin.Unit;
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A details card's content: its title and its four labeled entries. */
public final class DetailsCardContent extends LambdaBase implements Function2 {
    private final String title;
    private final Pair first;
    private final Pair second;
    private final Pair third;
    private final Pair fourth;
    private final AboutFragmentV2 fragment;

    public DetailsCardContent(int dirty, String title, Pair first, Pair second, Pair third, Pair fourth, AboutFragmentV2 fragment) {
        super(2);
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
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
                for (Pair entry : new Pair[] {first, second, third, fourth}) {
                    AboutFragmentV2.labeledValueRow(fragment, entry, true, body, 0);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
