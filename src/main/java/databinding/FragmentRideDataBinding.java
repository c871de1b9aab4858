/*
 * Binds the fragment_ride_data layout as a RideDataBinding, forwarding the component and root view
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.RideDataBinding;

/** Binding of layout fragment_ride_data. */
public class FragmentRideDataBinding extends RideDataBinding {
    public FragmentRideDataBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
