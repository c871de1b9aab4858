/*
 * Draws the sheet's header slot, choosing its translation key from the current mode state and
 * translating it through the fragment.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import pl.gov.mf.etoll.translations.TranslationKeys;
import kotlin.jvm.internal.Lambda;
import wxrvyn.bh1;
import wxrvyn.pm2;
import kotlin.Unit;
import wxrvyn.w50;

/** The sheet's header for the mode: the regulations' title, or the changes to them for a registered device. */
public final class SheetHeader extends Lambda implements bh1 {
    private final RegulationsFragmentV2 fragment;
    private final pm2 mode;

    public SheetHeader(RegulationsFragmentV2 fragment, pm2 mode) {
        super(3);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object X(Object scope, Object o, Object changed) {
        w50 composer = (w50) o;
        // Only NEW_REGULATIONS gets the what's-new header; REGISTRATION, ALL_ACCEPTED and a null
        // value all get the registration title.
        TranslationKeys key = mode.getValue() == RegulationsProvider.Mode.NEW_REGULATIONS
                ? TranslationKeys.NEW_REGULATIONS_WHATSNEW_DIALOG_HEADER : TranslationKeys.REGISTRATION_REGULATIONS_TITLE;
        // The mode is read during composition, so a change of mode redraws the header with the
        // other key.
        RegulationsViews.Header(fragment.getTranslations(composer).get(key), composer.composer, 0);
        return Unit.INSTANCE;
    }
}
