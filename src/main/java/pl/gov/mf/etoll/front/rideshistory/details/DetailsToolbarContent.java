/*
 * Draws the details toolbar each time it is invoked. It reads the title key from title at that
 * moment, so a key set later shows on the next draw. Back goes through a new DetailsBackAction on
 * each tap.
 */
package pl.gov.mf.etoll.front.rideshistory.details;

import common.RideConfigurationViews;
import kotlin.Unit;
import pl.gov.mf.etoll.translations.TranslationKeys;
import kotlin.jvm.internal.Lambda;
import wxrvyn.pm2;
import wxrvyn.w50;
import wxrvyn.zg1;

/** The details toolbar: the ride's title (a translation key) and back. */
final class DetailsToolbarContent extends Lambda implements zg1 {
    private final RideHistoryDetailsFragment fragment;
    private final pm2 title;

    DetailsToolbarContent(RideHistoryDetailsFragment fragment, pm2 title) {
        super(2);
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public Object n0(Object composer, Object changed) {
        // Read on every invocation and cast to TranslationKeys, so any other non-null value throws
        // ClassCastException.
        Object key = title.getValue();
        // A null key gives an empty title instead of calling the translator.
        String text = key == null ? "" : fragment.getParentComponent().getAppComponent().getTranslator().translate((TranslationKeys) key);
        // The wrapping lambda builds a fresh DetailsBackAction on each tap, so nothing is held
        // between taps.
        RideConfigurationViews.AppToolbar(text, () -> {
            new DetailsBackAction(fragment).invoke();
            return Unit.INSTANCE;
        }, ((w50) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
