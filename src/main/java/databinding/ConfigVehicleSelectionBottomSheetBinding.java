package databinding;

import android.view.View;
import common.ConfigVehicleSelectionBinding;
import wxrvyn.nj0;

/** Binding of layout config_vehicle_selection_bottom_sheet. */
public class ConfigVehicleSelectionBottomSheetBinding extends ConfigVehicleSelectionBinding {
    public ConfigVehicleSelectionBottomSheetBinding(nj0 component, View root) {
        super(component, root);
    }
}
