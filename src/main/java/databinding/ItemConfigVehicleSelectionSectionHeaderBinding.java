package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_config_vehicle_selection_section_header. */
public class ItemConfigVehicleSelectionSectionHeaderBinding extends LayoutBinding {
    public ItemConfigVehicleSelectionSectionHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
