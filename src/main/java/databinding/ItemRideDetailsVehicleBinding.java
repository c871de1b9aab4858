package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_vehicle. */
public class ItemRideDetailsVehicleBinding extends LayoutBinding {
    public ItemRideDetailsVehicleBinding(nj0 component, View root) {
        super(component, root);
    }
}
