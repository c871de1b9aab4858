/*
 * Binds the fragment_config_sent_ride_details layout, handing the component and root view
 * unchanged to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_config_sent_ride_details. */
public class FragmentConfigSentRideDetailsBinding extends LayoutBinding {
    public FragmentConfigSentRideDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
