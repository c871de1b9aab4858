package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_ride_details_sent_selection. */
public class FragmentRideDetailsSentSelectionBinding extends LayoutBinding {
    public FragmentRideDetailsSentSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
