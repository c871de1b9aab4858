/*
 * Composes the dark mode toolbar through SaveToolbar with the translated title and save texts. Its
 * back action navigates up from the fragment, and its save action calls save on the fragment's
 * view model. The translator and the view model are looked up again on every composition that is
 * not skipped.
 */
package pl.gov.mf.etoll.front.settings.darkmode;

import androidx.compose.runtime.Composer;
import androidx.navigation.fragment.NavHostFragment;
import common.DarkModeKt;
import common.LambdaBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;

/** The dark mode toolbar: its title, the back arrow and save. */
@SuppressWarnings("rawtypes")
final class DarkModeToolbar extends LambdaBase implements Function2 {
    private final DarkModeSettingsFragment fragment;

    DarkModeToolbar(DarkModeSettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the masked change flags equal 0b0010 and the composer allows skipping. For
        // example, flags 0b0110 masked by 0b1011 give 0b0010, so the call skips. Any other
        // combination composes the toolbar.
        if (((Integer) changedArg & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Translator translator = fragment.getActivityComponent().getAppComponent().getTranslator();
            DarkModeSettingsViewModel model = (DarkModeSettingsViewModel) fragment.getViewModel();
            // Both texts are translated at composition, so a language switch shows once this
            // composes again.
            DarkModeKt.SaveToolbar(translator.translate(TranslationKeys.DARK_MODE_TITLE), translator.translate(TranslationKeys.DARK_MODE_SAVE_BUTTON),
                    () -> {
                        NavHostFragment.findNavController(fragment).navigateUp();
                        return Unit.INSTANCE;
                    },
                    () -> {
                        model.save();
                        return Unit.INSTANCE;
                    }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
