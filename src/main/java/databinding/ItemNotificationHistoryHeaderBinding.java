/*
 * Binds the item_notification_history_header layout; the constructor forwards the component and
 * root view to LayoutBinding only.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_notification_history_header. */
public class ItemNotificationHistoryHeaderBinding extends LayoutBinding {
    public ItemNotificationHistoryHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
