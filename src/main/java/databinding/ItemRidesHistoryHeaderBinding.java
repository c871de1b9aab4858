package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_rides_history_header. */
public class ItemRidesHistoryHeaderBinding extends LayoutBinding {
    public ItemRidesHistoryHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
