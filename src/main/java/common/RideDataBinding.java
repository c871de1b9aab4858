/*
 * Gives the ride data screen's layout binding a typed toolbar field, found by id in the root view
 * when the binding is built.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;

/** The binding of layout fragment_ride_data under the name its screen uses; the mapper builds FragmentRideDataBinding. */
public abstract class RideDataBinding extends LayoutBinding {
    public final ComposeView rideDataToolbar;

    protected RideDataBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The field is null if the root has no view with this id.
        rideDataToolbar = root.findViewById(R.id.rideDataToolbar);
    }

    /** The layout binds no expressions to its view model. */
    public void setViewModel(Object viewModel) {
    }
}
