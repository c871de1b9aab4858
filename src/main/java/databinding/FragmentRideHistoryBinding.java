/*
 * Binds the fragment_ride_history layout as a RideHistoryFragmentBinding, so that base type can
 * stand for it; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import wxrvyn.RideHistoryFragmentBinding;

/** Binding of layout fragment_ride_history. */
public class FragmentRideHistoryBinding extends RideHistoryFragmentBinding {
    public FragmentRideHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
