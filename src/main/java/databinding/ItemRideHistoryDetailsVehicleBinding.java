package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_history_details_vehicle. */
public class ItemRideHistoryDetailsVehicleBinding extends LayoutBinding {
    public ItemRideHistoryDetailsVehicleBinding(nj0 component, View root) {
        super(component, root);
    }
}
