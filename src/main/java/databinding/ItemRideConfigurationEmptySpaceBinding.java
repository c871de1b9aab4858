package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_configuration_empty_space. */
public class ItemRideConfigurationEmptySpaceBinding extends LayoutBinding {
    public ItemRideConfigurationEmptySpaceBinding(nj0 component, View root) {
        super(component, root);
    }
}
