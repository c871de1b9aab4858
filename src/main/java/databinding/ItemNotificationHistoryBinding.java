package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_notification_history. */
public class ItemNotificationHistoryBinding extends LayoutBinding {
    public ItemNotificationHistoryBinding(nj0 component, View root) {
        super(component, root);
    }
}
