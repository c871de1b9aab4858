/*
 * A LiveData observer that hides the ride summary list while loading is true, for id 10 only.
 */
package wxrvyn;

import android.view.View;
import androidx.lifecycle.Observer;
import pl.gov.mf.etoll.front.ridesummary.RideSummaryFragment;

/** The app's merged loading observers; 10: the ride summary's list is hidden while it loads. */
public final class LoadingObservers implements Observer<Object> {
    private final int id;
    private final Object target;

    public LoadingObservers(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onChanged(Object loading) {
        // Other ids throw IllegalArgumentException; INVISIBLE keeps the list's space, and a null
        // or false value shows the list.
        if (id != 10) {
            throw new IllegalArgumentException("LoadingObservers " + id);
        }
        ((RideSummaryFragment) target).binding.rideSummaryList.setVisibility(Boolean.TRUE.equals(loading) ? View.INVISIBLE : View.VISIBLE);
    }
}
