package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_config_vehicle_selection_header. */
public class ItemConfigVehicleSelectionHeaderBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
