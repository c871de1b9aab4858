package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_config_vehicle_selection_vehicle. */
public class ItemConfigVehicleSelectionVehicleBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionVehicleBinding(nj0 component, View root) {
        super(component, root);
    }
}
