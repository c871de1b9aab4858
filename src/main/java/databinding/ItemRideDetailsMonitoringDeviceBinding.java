package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_monitoring_device. */
public class ItemRideDetailsMonitoringDeviceBinding extends LayoutBinding {
    public ItemRideDetailsMonitoringDeviceBinding(nj0 component, View root) {
        super(component, root);
    }
}
