package databinding;

import android.view.View;
import common.ConfigVehicleSelectionBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout config_vehicle_selection_bottom_sheet. */
public class ConfigVehicleSelectionBottomSheetBinding extends ConfigVehicleSelectionBinding {
    public ConfigVehicleSelectionBottomSheetBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
