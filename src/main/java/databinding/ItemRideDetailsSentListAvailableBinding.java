package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_sent_list_available. */
public class ItemRideDetailsSentListAvailableBinding extends LayoutBinding {
    public ItemRideDetailsSentListAvailableBinding(nj0 component, View root) {
        super(component, root);
    }
}
