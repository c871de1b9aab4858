package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_config_sent_ride_details. */
public class FragmentConfigSentRideDetailsBinding extends LayoutBinding {
    public FragmentConfigSentRideDetailsBinding(nj0 component, View root) {
        super(component, root);
    }
}
