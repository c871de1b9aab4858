/*
 * Renders the help toolbar as a composable lambda with two arguments, a composer and change bits.
 * It skips when Compose allows it, and otherwise translates the help title and draws a BackToolbar
 * whose back action is a HelpBackAction.
 */
package pl.gov.mf.etoll.front.help;

import androidx.compose.runtime.Composer;
import common.EtollComponentsKt;
import common.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.gov.mf.etoll.translations.TranslationKeys;

/** The help toolbar: its title and the back arrow. */
@SuppressWarnings("rawtypes")
final class HelpToolbarContent extends LambdaBase implements Function2 {
    private final HelpFragment fragment;

    HelpToolbarContent(HelpFragment fragment) {
        // The 2 passed to the base class is this lambda's arity, matching the two arguments of
        // invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Masks the change bits with 0b1011 and skips only when the result is 0b0010 and the
        // composer is skipping. For example, 2 and 6 pass the mask (6 & 11 = 2), while 3 and 4 do
        // not and always draw.
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Translates the title on every draw that is not skipped, through the fragment's
            // activity component.
            String title = fragment.getActivityComponent().getAppComponent().getTranslator().translate(TranslationKeys.HELP_TITLE);
            EtollComponentsKt.BackToolbar(title, new HelpBackAction(fragment), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
