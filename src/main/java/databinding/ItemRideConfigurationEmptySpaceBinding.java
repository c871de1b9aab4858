/*
 * Binds the item_ride_configuration_empty_space layout, handing the component and root view
 * straight to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_configuration_empty_space. */
public class ItemRideConfigurationEmptySpaceBinding extends LayoutBinding {
    public ItemRideConfigurationEmptySpaceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
