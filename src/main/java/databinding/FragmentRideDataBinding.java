package databinding;

import android.view.View;
import common.RideDataBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_data. */
public class FragmentRideDataBinding extends RideDataBinding {
    public FragmentRideDataBinding(nj0 component, View root) {
        super(component, root);
    }
}
