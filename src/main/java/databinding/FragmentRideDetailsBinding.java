package databinding;

import android.view.View;
import common.RideDetailsBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_ride_details. */
public class FragmentRideDetailsBinding extends RideDetailsBinding {
    public FragmentRideDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
