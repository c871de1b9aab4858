package databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import pl.gov.mf.etoll.R;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_history_details. */
public class FragmentRideHistoryDetailsBinding extends common.FragmentRideHistoryDetailsBinding {

    public FragmentRideHistoryDetailsBinding(nj0 component, View root) {
        super(component, root);
    }
}
