/*
 * Gives the ride details screen its layout binding, with the Compose toolbar looked up once when
 * the binding is built.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;

/** The binding of layout fragment_ride_details under the name its screen uses; the mapper builds FragmentRideDetailsBinding. */
public abstract class RideDetailsBinding extends LayoutBinding {
    public final ComposeView rideDetailsToolbar;

    protected RideDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the inflated layout lacks this id, so the layout must
        // keep it.
        rideDetailsToolbar = root.findViewById(R.id.rideDetailsToolbar);
    }

    /** The layout binds no expressions to its view model. */
    public void setViewModel(Object viewModel) {
    }
}
