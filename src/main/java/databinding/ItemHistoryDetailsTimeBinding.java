package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_history_details_time. */
public class ItemHistoryDetailsTimeBinding extends LayoutBinding {
    public ItemHistoryDetailsTimeBinding(nj0 component, View root) {
        super(component, root);
    }
}
