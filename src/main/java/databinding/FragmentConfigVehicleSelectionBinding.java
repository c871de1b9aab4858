/*
 * Binds the fragment_config_vehicle_selection layout, forwarding the component and root view to
 * LayoutBinding with no members of its own.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_config_vehicle_selection. */
public class FragmentConfigVehicleSelectionBinding extends LayoutBinding {
    public FragmentConfigVehicleSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
