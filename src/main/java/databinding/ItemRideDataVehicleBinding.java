/*
 * Binds the item_ride_data_vehicle layout, passing the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_data_vehicle. */
public class ItemRideDataVehicleBinding extends LayoutBinding {
    public ItemRideDataVehicleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
