/*
 * Base data binding for the ride history layout; it looks up the toolbar's ComposeView when the
 * binding is built.
 */
package wxrvyn;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;

/** The binding of layout fragment_ride_history under the name its screen uses; the mapper builds FragmentRideHistoryBinding. */
public abstract class RideHistoryFragmentBinding extends LayoutBinding {
    public final ComposeView rideHistoryToolbar;

    protected RideHistoryFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the root has no view with this id, leaving the field
        // null.
        rideHistoryToolbar = root.findViewById(R.id.rideHistoryToolbar);
    }

    /** The layout binds nothing of its view model. */
    public void setViewModel(Object viewModel) {
    }
}
