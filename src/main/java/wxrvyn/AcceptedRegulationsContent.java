/*
 * A two-argument composable lambda that draws the accepted regulations: header, body text from the
 * view model, and an accept button. n0 casts its first argument to the composer and calls each
 * piece with 0 as its change flags.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2ViewModel;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsViews;
import pl.gov.mf.etoll.translations.TranslationKeys;
import shared.Buttons;

/** The content shown when the regulations are accepted: their title, their text and the button that goes on. */
public final class AcceptedRegulationsContent extends Lambda implements zg1 {
    private final RegulationsFragmentV2 fragment;
    private final Function0 onAccept;

    public AcceptedRegulationsContent(RegulationsFragmentV2 fragment, int changed, Function0 onAccept) {
        // Arity 2 matches n0's (composer, changed) pair.
        super(2);
        this.fragment = fragment;
        this.onAccept = onAccept;
    }

    @Override
    public Object n0(Object o, Object changed) {
        w50 composer = (w50) o;
        RegulationsViews.Header(fragment.getTranslations(composer).get(TranslationKeys.REGISTRATION_REGULATIONS_TITLE), composer.composer, 0);
        // The body recomposes whenever regulations emits; before the first value the state holds
        // null, which is passed to Body as is.
        pm2 regulations = ScreenHelpers.observeAsState(((RegulationsFragmentV2ViewModel) fragment.getViewModel()).regulations, null, composer);
        RegulationsViews.Body((String) regulations.getValue(), composer.composer, 0);
        Buttons.ActionButton(0, 5, composer, null, fragment.getTranslations(composer).get(TranslationKeys.REGISTRATION_REGULATIONS_ACCEPT), onAccept, false);
        return Unit.INSTANCE;
    }
}
