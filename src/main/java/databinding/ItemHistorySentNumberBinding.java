/*
 * Binds the item_history_sent_number layout, forwarding the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_history_sent_number. */
public class ItemHistorySentNumberBinding extends LayoutBinding {
    public ItemHistorySentNumberBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
