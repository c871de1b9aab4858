package pl.gov.mf.etoll.app;

import android.app.Application;

/**
 * The application object; {@link pl.gov.mf.etoll.core.app.NkspoApplication} is the one the manifest starts, so
 * callers that cast to either name reach the same object.
 */
public class BaseApplication extends Application {
}
