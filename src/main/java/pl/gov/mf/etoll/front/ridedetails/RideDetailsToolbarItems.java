/*
 * Acts as a two-argument composable lambda that draws the ride details content for its fragment,
 * unless the composer lets it skip.
 */
package pl.gov.mf.etoll.front.ridedetails;

import common.Composer;
import common.Function2;
import common.LambdaBase;
import kotlin.Unit;

/** The ride details' content, drawn under its toolbar. */
final class RideDetailsToolbarItems extends LambdaBase implements Function2 {
    private final RideDetailsFragment fragment;

    RideDetailsToolbarItems(RideDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags are masked with 0b1011. For 2 (0b0010) the result is 0b0010, so a
        // skipping composer jumps to the group end. For 3 the result is 0b0011, so the content is
        // always drawn.
        if ((((Integer) changedArg) & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RideDetailsViewsKt.RideDetailsContent(fragment, composer.real(), 0);
        }
        return Unit.INSTANCE;
    }
}
