/*
 * Gives the help screen its adapter when the host injects it, built from the app component's
 * translator and settings.
 */
package common;

import pl.gov.mf.etoll.front.help.HelpFragment;
import pl.gov.mf.etoll.storage.settings.Settings;

/** What the help screen asks of its host (see {@link ScreenHost}): its adapter. */
public interface HelpHost extends ScreenHost {
    default void inject(HelpFragment fragment) {
        AppComponent app = getActivityComponent().getAppComponent();
        // The lambda runs whenever the adapter asks, not here, so it answers true only while a
        // non-empty business number is stored at that moment.
        fragment.adapter = new HelpAdapter(app.getTranslator(), () -> !app.getSettings().readString(Settings.BUSINESS_NUMBER).isEmpty());
    }
}
