/*
 * Binds the item_history_details_category_weight_exceeded layout, handing the component and root
 * view unchanged to LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_history_details_category_weight_exceeded. */
public class ItemHistoryDetailsCategoryWeightExceededBinding extends LayoutBinding {
    public ItemHistoryDetailsCategoryWeightExceededBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
