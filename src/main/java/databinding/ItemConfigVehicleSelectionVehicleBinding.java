/*
 * Binds the item_config_vehicle_selection_vehicle layout; its only code forwards the component and
 * root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_config_vehicle_selection_vehicle. */
public class ItemConfigVehicleSelectionVehicleBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionVehicleBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
