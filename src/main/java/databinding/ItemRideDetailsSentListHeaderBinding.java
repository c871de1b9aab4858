package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_sent_list_header. */
public class ItemRideDetailsSentListHeaderBinding extends LayoutBinding {
    public ItemRideDetailsSentListHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
