package pl.gov.mf.etoll.base;

import wxrvyn.v60;

/** The view model of a data-bound screen: told when its screen is created and paused; its disposables end with it. */
public abstract class BaseDatabindingViewModel extends BaseViewModel {
    public final v60 disposables = new v60();

    public void onCreate() {
    }

    public void onPause() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
