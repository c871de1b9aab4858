/*
 * Binds the fragment_ride_details_map layout, passing the component and root view unchanged to
 * LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_ride_details_map. */
public class FragmentRideDetailsMapBinding extends LayoutBinding {
    public FragmentRideDetailsMapBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
