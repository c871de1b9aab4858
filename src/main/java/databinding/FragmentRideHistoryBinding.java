package databinding;

import android.view.View;
import wxrvyn.RideHistoryFragmentBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_history. */
public class FragmentRideHistoryBinding extends RideHistoryFragmentBinding {
    public FragmentRideHistoryBinding(nj0 component, View root) {
        super(component, root);
    }
}
