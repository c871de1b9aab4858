package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_history_details_connected_sent_rides_header. */
public class ItemHistoryDetailsConnectedSentRidesHeaderBinding extends LayoutBinding {
    public ItemHistoryDetailsConnectedSentRidesHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
