package databinding;

import android.view.View;
import common.NotificationHistoryBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_notification_history. */
public class FragmentNotificationHistoryBinding extends NotificationHistoryBinding {
    public FragmentNotificationHistoryBinding(nj0 component, View root) {
        super(component, root);
    }
}
