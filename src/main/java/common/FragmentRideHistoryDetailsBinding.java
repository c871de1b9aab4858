/*
 * Exposes the ride history details layout's toolbar, a ComposeView found once at construction, so
 * the screen can give it Compose content.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;

/** The binding of layout fragment_ride_history_details under the name its screen uses. */
public abstract class FragmentRideHistoryDetailsBinding extends databinding.LayoutBinding {
    public final ComposeView rideHistoryDetailsToolbar;

    protected FragmentRideHistoryDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The lookup is unchecked, so a layout without this id leaves the field null.
        rideHistoryDetailsToolbar = root.findViewById(R.id.rideHistoryDetailsToolbar);
    }

    /** The layout binds nothing of its view model. */
    public void setViewModel(Object viewModel) {
    }
}
