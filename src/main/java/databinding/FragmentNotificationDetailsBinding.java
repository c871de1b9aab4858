/*
 * Binds the fragment_notification_details layout as a NotificationDetailsBinding, so that base
 * type can stand for it; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.NotificationDetailsBinding;

/** Binding of layout fragment_notification_details. */
public class FragmentNotificationDetailsBinding extends NotificationDetailsBinding {
    public FragmentNotificationDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
