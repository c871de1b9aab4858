/*
 * A two-argument composable lambda for the summary toolbar. It translates the summary title and
 * passes it to BackToolbar with a SummaryBackAction.
 */
package pl.gov.mf.etoll.front.ridesummary;

import common.EtollComponentsKt;
import kotlin.Unit;
import pl.gov.mf.etoll.translations.TranslationKeys;
import kotlin.jvm.internal.Lambda;
import wxrvyn.w50;
import wxrvyn.zg1;

/** The summary toolbar: its title and the back arrow. */
final class SummaryToolbarContent extends Lambda implements zg1 {
    private final RideSummaryFragment fragment;

    SummaryToolbarContent(RideSummaryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object n0(Object composerArg, Object changed) {
        w50 composer = (w50) composerArg;
        // Checks whether changed masked with 11 is 2; for example 2 or 6 pass and 3 does not.
        // Then, if composer.r() is true, only composer.w() runs and the toolbar is not drawn;
        // otherwise the title and toolbar are built.
        if ((((Number) changed).intValue() & 11) == 2 && composer.r()) {
            composer.w();
        } else {
            String title = fragment.getActivityComponent().getAppComponent().getTranslator().translate(TranslationKeys.RIDE_SUMMARY_TITLE);
            EtollComponentsKt.BackToolbar(title, new SummaryBackAction(fragment), composer.composer, 0);
        }
        return Unit.INSTANCE;
    }
}
