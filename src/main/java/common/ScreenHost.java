/*
 * Gives screens a single injection point on their hosting activity, so such a screen needs no
 * component of its own.
 */
package common;

import androidx.lifecycle.ViewModel;
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesViewModel;

/**
 * What screens that inject through their host (Fragment.getHost(), the main activity) ask of it: the activity
 * component, and their view model's injection — the time-issues one gets the app's time-issues controller; the
 * others declare nothing to inject.
 */
public interface ScreenHost {
    ActivityComponent getActivityComponent();

    default void injectViewModel(ViewModel viewModel) {
        // Any other view model passes through untouched; the controller is fetched through the
        // activity and app components on every call.
        if (viewModel instanceof TimeIssuesViewModel) {
            ((TimeIssuesViewModel) viewModel).timeIssuesController = getActivityComponent().getAppComponent().getTimeIssuesController();
        }
    }
}
