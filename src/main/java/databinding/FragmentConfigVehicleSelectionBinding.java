package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_config_vehicle_selection. */
public class FragmentConfigVehicleSelectionBinding extends LayoutBinding {
    public FragmentConfigVehicleSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
