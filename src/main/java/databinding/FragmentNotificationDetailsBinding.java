package databinding;

import android.view.View;
import common.NotificationDetailsBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_notification_details. */
public class FragmentNotificationDetailsBinding extends NotificationDetailsBinding {
    public FragmentNotificationDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
