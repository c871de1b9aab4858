/*
 * Base for Compose screens that need translated texts. A0 wraps the activity component's
 * translator in a new Texts on every call, and Texts.b passes a key to that translator.
 */
package wxrvyn;

import common.ComposeFragment;
import pl.gov.mf.etoll.translations.TranslationKeys;
import pl.gov.mf.etoll.translations.Translator;

/** A Compose screen under the ride-type screen's names: {@code A0} gives its texts ({@code b} translates a key). */
public abstract class ep extends ComposeFragment {
    public static final class Texts {
        private final Translator translator;

        Texts(Translator translator) {
            this.translator = translator;
        }

        public String b(TranslationKeys key) {
            return translator.translate(key);
        }
    }

    public final Texts A0(pa0 composer) {
        return new Texts(getActivityComponent().getAppComponent().getTranslator());
    }
}
