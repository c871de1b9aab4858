/*
 * Creates the app component once in onCreate, which runs before any activity starts, and hands it
 * out under three getter names that all return that same instance.
 */
package pl.gov.mf.etoll.app;

import android.app.Application;
import common.AppComponent;
import pl.gov.mf.etoll.stubs.TollServer;

/**
 * The application object; {@link pl.gov.mf.etoll.core.app.NkspoApplication} is the one the manifest starts, so
 * callers that cast to either name reach the same object. It builds the app component, which every name returns.
 */
public class BaseApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the only assignment, so any getter called before onCreate returns null.
        appComponent = new AppComponent(this, new TollServer());
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }

    public AppComponent component() {
        return appComponent;
    }
}
