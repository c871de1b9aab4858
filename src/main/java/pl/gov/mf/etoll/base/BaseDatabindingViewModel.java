/*
 * Base for data-bound screen view models, adding two things on top of BaseViewModel: an RxJava
 * CompositeDisposable and a toolbar-refresh signal. When the view model is cleared,
 * super.onCleared first clears the inherited subscriptions, then the disposables are disposed. The
 * app component is not known at construction; the screen sets it, and it stays null until then.
 */
package pl.gov.mf.etoll.base;

import androidx.lifecycle.MutableLiveData;
import common.AppComponent;
import io.reactivex.disposables.CompositeDisposable;
import wxrvyn.v60;

/** The view model of a data-bound screen: told when its screen is created and paused; its disposables end with it. */
public abstract class BaseDatabindingViewModel extends BaseViewModel {
    /**
     * Everything added here is disposed in onCleared; by RxJava's rule, anything added after that
     * is disposed at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Where the screen's observations are kept until the view model ends. */
    public final common.SubscriptionContainer scopeContext = subscriptions;

    /** The app's singletons; the screen's component sets them. */
    private AppComponent appSingletons;

    /** TRUE while the screen's toolbar is to be drawn again. */
    public final MutableLiveData<Boolean> refreshToolbar = new MutableLiveData<>();

    public AppComponent appComponent() {
        return appSingletons;
    }

    public void setAppComponent(AppComponent appSingletons) {
        this.appSingletons = appSingletons;
    }

    /** The view model has its dependencies. */
    public void onCreate() {
    }

    public void onPause() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after super.onCleared, so the subscriptions are already cleared when the Rx work is
        // disposed.
        disposables.dispose();
    }
}
