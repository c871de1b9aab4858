/*
 * Base for Compose fragments that adds translated texts, a loading and error scaffold, and a
 * refresh that reaches the view model. Texts come from the translator found through the parent
 * component and then its app component, and that lookup is repeated on every call.
 * ScreenScaffold's retry calls refresh, so overriding refresh changes what retry does.
 */
package shared;

import kotlin.Unit;
import pl.gov.mf.etoll.base.BaseComposeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;
import wxrvyn.a40;
import wxrvyn.w50;

/**
 * A Compose screen under the names the decompiled screens use ({@link common.ComposeFragment} does the rest): its
 * texts, its scaffold for loading and errors, and its refresh through the view model.
 */
public abstract class ComposeFragment extends common.ComposeFragment {
    /** The texts of the current language: {@code get(key)}. */
    public static final class Translations {
        private final Translator translator;

        Translations(Translator translator) {
            this.translator = translator;
        }

        public String get(TranslationKeys key) {
            return translator.translate(key);
        }
    }

    public final Translations getTranslations(w50 composer) {
        return new Translations(translator());
    }

    /** The content while the state is neither loading nor an error; the error comes with a retry (refresh). */
    public final void ScreenScaffold(ScreenState state, a40 content, w50 composer, int changed) {
        // The lambda returns Unit.INSTANCE because Kotlin's () -> Unit, seen from Java, has to
        // return a value.
        Components.ScreenScaffold(state, translator(), () -> {
            refresh();
            return Unit.INSTANCE;
        }, content, composer.composer, 0);
    }

    @Override
    public void refresh() {
        BaseComposeViewModel viewModel = getComposeViewModel();
        // Without a view model, refresh does nothing, so a retry then leaves the error on screen.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    private Translator translator() {
        return getParentComponent().getAppComponent().getTranslator();
    }
}
