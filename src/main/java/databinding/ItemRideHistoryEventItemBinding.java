package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_history_event_item. */
public class ItemRideHistoryEventItemBinding extends LayoutBinding {
    public ItemRideHistoryEventItemBinding(nj0 component, View root) {
        super(component, root);
    }
}
