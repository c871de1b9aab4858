package common;

import android.view.View;
import wxrvyn.nj0;
import databinding.LayoutBinding;

/** The binding of layout config_vehicle_selection_bottom_sheet under the name its screen uses; the mapper builds ConfigVehicleSelectionBottomSheetBinding. */
public abstract class ConfigVehicleSelectionBinding extends LayoutBinding {
    protected ConfigVehicleSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
