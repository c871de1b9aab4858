/*
 * Binds the fragment_ride_details_sent_selection layout and only forwards the component and root
 * view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_ride_details_sent_selection. */
public class FragmentRideDetailsSentSelectionBinding extends LayoutBinding {
    public FragmentRideDetailsSentSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
