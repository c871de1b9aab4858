/*
 * Binds the item_config_vehicle_selection_section_header layout, passing the component and root
 * view unchanged to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_config_vehicle_selection_section_header. */
public class ItemConfigVehicleSelectionSectionHeaderBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionSectionHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
