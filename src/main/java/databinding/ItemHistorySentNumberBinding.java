package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_history_sent_number. */
public class ItemHistorySentNumberBinding extends LayoutBinding {
    public ItemHistorySentNumberBinding(nj0 component, View root) {
        super(component, root);
    }
}
