package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_history_disruption_item. */
public class ItemRideHistoryDisruptionItemBinding extends LayoutBinding {
    public ItemRideHistoryDisruptionItemBinding(nj0 component, View root) {
        super(component, root);
    }
}
