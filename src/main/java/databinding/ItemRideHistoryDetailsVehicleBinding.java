/*
 * Binds layout item_ride_history_details_vehicle to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_history_details_vehicle. */
public class ItemRideHistoryDetailsVehicleBinding extends LayoutBinding {
    public ItemRideHistoryDetailsVehicleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
