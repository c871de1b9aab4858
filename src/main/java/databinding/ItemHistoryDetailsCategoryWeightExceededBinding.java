package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_history_details_category_weight_exceeded. */
public class ItemHistoryDetailsCategoryWeightExceededBinding extends LayoutBinding {
    public ItemHistoryDetailsCategoryWeightExceededBinding(nj0 component, View root) {
        super(component, root);
    }
}
