/*
 * Binds the item_config_vehicle_selection_header layout; its constructor forwards the component
 * and root view to LayoutBinding and does nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_config_vehicle_selection_header. */
public class ItemConfigVehicleSelectionHeaderBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
