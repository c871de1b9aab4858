package databinding;

import android.view.View;
import common.NotificationHistoryBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_notification_history. */
public class FragmentNotificationHistoryBinding extends NotificationHistoryBinding {
    public FragmentNotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
