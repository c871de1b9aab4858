package pl.gov.mf.etoll.core.app;

import pl.gov.mf.etoll.app.BaseApplication;

/** The application class named in the manifest. */
public class NkspoApplication extends BaseApplication {
}
