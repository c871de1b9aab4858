/*
 * Binds the fragment_config_ride_type_selection layout and only forwards the component and root
 * view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_config_ride_type_selection. */
public class FragmentConfigRideTypeSelectionBinding extends LayoutBinding {
    public FragmentConfigRideTypeSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
