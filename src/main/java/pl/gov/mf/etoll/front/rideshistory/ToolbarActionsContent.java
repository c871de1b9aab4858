/*
 * A two-argument composable lambda that draws the history toolbar. It translates the title through
 * the app component's translator and passes it to AppToolbar, with a ToolbarAction for back.
 */
package pl.gov.mf.etoll.front.rideshistory;

import common.RideConfigurationViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.translations.TranslationKeys;
import wxrvyn.Composer;

/** The history toolbar: its title and back. */
final class ToolbarActionsContent extends Lambda implements Function2 {
    private final RideHistoryFragment fragment;

    ToolbarActionsContent(RideHistoryFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The title is translated again each time this lambda is invoked.
        String title = fragment.getParentComponent().getAppComponent().getTranslator().translate(TranslationKeys.RIDE_HISTORY_TITLE);
        // A new ToolbarAction is made on each invocation; each one holds only the fragment.
        RideConfigurationViews.AppToolbar(title, new ToolbarAction(fragment), ((Composer) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
