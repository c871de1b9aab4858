/*
 * Binds the fragment_config_sent_rides_selection layout; its constructor passes the component and
 * root to LayoutBinding and does nothing more.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_config_sent_rides_selection. */
public class FragmentConfigSentRidesSelectionBinding extends LayoutBinding {
    public FragmentConfigSentRidesSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
