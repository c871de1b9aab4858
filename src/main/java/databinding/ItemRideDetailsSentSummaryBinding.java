package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_sent_summary. */
public class ItemRideDetailsSentSummaryBinding extends LayoutBinding {
    public ItemRideDetailsSentSummaryBinding(nj0 component, View root) {
        super(component, root);
    }
}
