/*
 * Binds the fragment_notification_history layout as a NotificationHistoryBinding, usable through
 * that base type, and forwards the component and root unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.NotificationHistoryBinding;

/** Binding of layout fragment_notification_history. */
public class FragmentNotificationHistoryBinding extends NotificationHistoryBinding {
    public FragmentNotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
