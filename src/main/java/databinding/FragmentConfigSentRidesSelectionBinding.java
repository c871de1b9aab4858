package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_config_sent_rides_selection. */
public class FragmentConfigSentRidesSelectionBinding extends LayoutBinding {
    public FragmentConfigSentRidesSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
