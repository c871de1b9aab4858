package common;

import androidx.lifecycle.ViewModel;
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesFragment;
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesViewModel;

/**
 * What the time-issues screen asks of its host (Fragment.getHost(), the main activity): its injection. The view
 * model gets the app's time-issues controller.
 */
public interface TimeIssuesHost {
    ActivityComponent getActivityComponent();

    /** The screen declares nothing to inject. */
    default void inject(TimeIssuesFragment fragment) {
    }

    default void injectViewModel(ViewModel viewModel) {
        ((TimeIssuesViewModel) viewModel).timeIssuesController = getActivityComponent().getAppComponent().getTimeIssuesController();
    }
}
