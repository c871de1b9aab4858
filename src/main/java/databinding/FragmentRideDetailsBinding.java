package databinding;

import android.view.View;
import common.RideDetailsBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_details. */
public class FragmentRideDetailsBinding extends RideDetailsBinding {
    public FragmentRideDetailsBinding(nj0 component, View root) {
        super(component, root);
    }
}
