/*
 * Binds the fragment_ride_details layout as a RideDetailsBinding, so it can be handled through
 * that base; it adds nothing beyond the forwarding constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.RideDetailsBinding;

/** Binding of layout fragment_ride_details. */
public class FragmentRideDetailsBinding extends RideDetailsBinding {
    public FragmentRideDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
