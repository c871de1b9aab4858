package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_config_ride_type_selection. */
public class FragmentConfigRideTypeSelectionBinding extends LayoutBinding {
    public FragmentConfigRideTypeSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
