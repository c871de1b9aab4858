/*
 * Binds the fragment_ride_history_details layout; the superclass is fully qualified because it has
 * this class's simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_ride_history_details. */
public class FragmentRideHistoryDetailsBinding extends common.FragmentRideHistoryDetailsBinding {

    public FragmentRideHistoryDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
