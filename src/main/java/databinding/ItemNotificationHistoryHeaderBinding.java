package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_notification_history_header. */
public class ItemNotificationHistoryHeaderBinding extends LayoutBinding {
    public ItemNotificationHistoryHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
