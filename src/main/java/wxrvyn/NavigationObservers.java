/*
 * A LiveData observer on the ride summary's navigation target that, for id 10, resets any non-IDLE
 * target to IDLE.
 */
package wxrvyn;

import androidx.lifecycle.Observer;
import pl.gov.mf.etoll.front.ridesummary.RideSummaryFragment;
import pl.gov.mf.etoll.front.ridesummary.RideSummaryViewModel;

/**
 * The app's merged navigation observers; 10: the ride summary's target. The sent ride's details have no destination in
 * the graph yet, so the target is only taken back to IDLE.
 */
public final class NavigationObservers implements Observer<Object> {
    private final Object target;
    private final int id;

    public NavigationObservers(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onChanged(Object value) {
        // Other ids throw IllegalArgumentException with the id in the message.
        if (id != 10) {
            throw new IllegalArgumentException("vm " + id);
        }
        RideSummaryViewModel viewModel = (RideSummaryViewModel) ((RideSummaryFragment) target).getViewModel();
        // The IDLE check stops the reset from looping: setting IDLE calls this observer again, and
        // that call then does nothing.
        if (value != RideSummaryViewModel.RideSummaryNavTargets.IDLE) {
            viewModel.navTarget.setValue(RideSummaryViewModel.RideSummaryNavTargets.IDLE);
        }
    }
}
