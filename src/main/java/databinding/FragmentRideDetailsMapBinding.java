package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_details_map. */
public class FragmentRideDetailsMapBinding extends LayoutBinding {
    public FragmentRideDetailsMapBinding(nj0 component, View root) {
        super(component, root);
    }
}
