/*
 * Draws the ride data toolbar as a composable lambda with two arguments. It skips when allowed,
 * and otherwise translates the ride data title and draws a BackToolbar with a
 * RideDataNavigationClick.
 */
package pl.gov.mf.etoll.front.ridedata;

import common.Composer;
import common.EtollComponentsKt;
import common.Function2;
import common.LambdaBase;
import kotlin.Unit;
import pl.gov.mf.etoll.translations.TranslationKeys;

/** The ride data toolbar: its title and the back arrow. */
final class RideDataToolbarItems extends LambdaBase implements Function2 {
    private final RideDataFragment fragment;

    RideDataToolbarItems(RideDataFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masks the change bits with 0b1011 and skips only when the result is 0b0010 and the
        // composer is skipping. For example, 2 and 6 pass the mask, while 3 and 4 always draw.
        if ((((Integer) changedArg) & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = fragment.getActivityComponent().getAppComponent().getTranslator().translate(TranslationKeys.RIDE_DATA_TITLE);
            // Unlike the help toolbar, it passes composer.real() rather than the composer it
            // received.
            EtollComponentsKt.BackToolbar(title, new RideDataNavigationClick(fragment), composer.real(), 0);
        }
        return Unit.INSTANCE;
    }
}
