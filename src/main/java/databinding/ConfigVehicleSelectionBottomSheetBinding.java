/*
 * Binds the config_vehicle_selection_bottom_sheet layout as a ConfigVehicleSelectionBinding, so
 * code typed against that base can use it; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.ConfigVehicleSelectionBinding;

/** Binding of layout config_vehicle_selection_bottom_sheet. */
public class ConfigVehicleSelectionBottomSheetBinding extends ConfigVehicleSelectionBinding {
    public ConfigVehicleSelectionBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
