package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_data_vehicle. */
public class ItemRideDataVehicleBinding extends LayoutBinding {
    public ItemRideDataVehicleBinding(nj0 component, View root) {
        super(component, root);
    }
}
