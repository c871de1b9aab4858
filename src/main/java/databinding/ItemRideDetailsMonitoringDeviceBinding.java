/*
 * Binds the item_ride_details_monitoring_device layout; its constructor only forwards the
 * component and root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_monitoring_device. */
public class ItemRideDetailsMonitoringDeviceBinding extends LayoutBinding {
    public ItemRideDetailsMonitoringDeviceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
