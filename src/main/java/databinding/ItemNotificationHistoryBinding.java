/*
 * Binds the item_notification_history layout, passing the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_notification_history. */
public class ItemNotificationHistoryBinding extends LayoutBinding {
    public ItemNotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
