package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_sent_list_active_empty. */
public class ItemRideDetailsSentListActiveEmptyBinding extends LayoutBinding {
    public ItemRideDetailsSentListActiveEmptyBinding(nj0 component, View root) {
        super(component, root);
    }
}
