package databinding;

import android.view.View;
import common.NotificationDetailsBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_notification_details. */
public class FragmentNotificationDetailsBinding extends NotificationDetailsBinding {
    public FragmentNotificationDetailsBinding(nj0 component, View root) {
        super(component, root);
    }
}
