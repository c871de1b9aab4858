/*
 * Binds the item_history_details_time layout and adds no members beyond forwarding the component
 * and root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_history_details_time. */
public class ItemHistoryDetailsTimeBinding extends LayoutBinding {
    public ItemHistoryDetailsTimeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
