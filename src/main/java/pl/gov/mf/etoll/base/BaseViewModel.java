/*
 * Adds two fields to the common view model: the display-mode state that screens observe, and a
 * container of subscriptions that is cleared when the view model ends. Subclasses extend onResume
 * and onCleared.
 */
package pl.gov.mf.etoll.base;

import androidx.lifecycle.MutableLiveData;
import common.DisplayMode;
import common.SubscriptionContainer;

/** A view model that knows the app's state its screen draws by (the display mode). */
public abstract class BaseViewModel extends common.BaseViewModel {
    /** The app's state as a screen sees it. */
    public static final class AppState {
        public final DisplayMode mode;

        public AppState(DisplayMode mode) {
            this.mode = mode;
        }
    }

    /**
     * Holds no value until something sets it.
     */
    public final MutableLiveData<AppState> appState = new MutableLiveData<>();
    public final SubscriptionContainer subscriptions = new SubscriptionContainer();

    /** Its screen has resumed. */
    public void onResume() {
    }

    @Override
    protected void onCleared() {
        // Empties the container that subclasses also reach as scopeContext.
        subscriptions.clear();
    }
}
