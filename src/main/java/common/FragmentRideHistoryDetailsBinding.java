package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import pl.gov.mf.etoll.R;

/** The binding of layout fragment_ride_history_details under the names its screen uses: {@code w0} setLifecycleOwner, {@code J} the root. */
public abstract class FragmentRideHistoryDetailsBinding extends databinding.LayoutBinding {
    public final ComposeView rideHistoryDetailsToolbar;
    public final View J;

    protected FragmentRideHistoryDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        rideHistoryDetailsToolbar = root.findViewById(R.id.rideHistoryDetailsToolbar);
        J = root;
    }

    public void w0(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /** The layout binds nothing of its view model. */
    public void setViewModel(Object viewModel) {
    }
}
