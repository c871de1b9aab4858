/*
 * Draws the older trailer screen's toolbar. It reads the title from the translator reached through
 * the fragment's components and passes it to BackToolbar together with a TrailerCategoryCallback.
 */
package pl.gov.mf.etoll.front.configtrailercategory;

import common.Composer;
import common.EtollComponentsKt;
import common.Function2;
import common.LambdaBase;
import kotlin.Unit;
import pl.gov.mf.etoll.translations.TranslationKeys;

/** The older trailer screen's toolbar: its title and back. */
public final class TrailerCategoryContent extends LambdaBase implements Function2 {
    private final ConfigTrailerCategoryFragment fragment;

    public TrailerCategoryContent(ConfigTrailerCategoryFragment fragment) {
        // The 2 matches the two parameters of invoke.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The title is translated on every invoke, so a change of language shows the next time the
        // toolbar is drawn.
        String title = fragment.getParentComponent().getAppComponent().getTranslator().translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_TITLE);
        // A new back callback is built on every invoke. The Composer's inner composer is passed
        // on, with 0 as the changed flags.
        EtollComponentsKt.BackToolbar(title, new TrailerCategoryCallback(fragment), ((Composer) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
