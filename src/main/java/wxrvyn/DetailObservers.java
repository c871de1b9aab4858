/*
 * A LiveData observer that replaces the ride history details adapter's items with each emitted
 * list.
 */
package wxrvyn;

import androidx.lifecycle.Observer;
import java.util.List;
import pl.gov.mf.etoll.front.rideshistory.details.RideHistoryDetailsFragment;

/** The app's merged observers: 10 hands a ride's detail rows to its details' list. */
public final class DetailObservers implements Observer<Object> {
    private final int index;
    private final Object target;

    public DetailObservers(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * The target must be a RideHistoryDetailsFragment and the value a List, or the cast throws;
     * element types are not checked here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((RideHistoryDetailsFragment) target).adapter.setItems((List<common.RideHistoryDetailsItem>) value);
    }
}
