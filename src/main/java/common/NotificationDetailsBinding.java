package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import pl.gov.mf.etoll.R;
import wxrvyn.nj0;
import databinding.LayoutBinding;

/** The binding of layout fragment_notification_details under the name its screen uses; the mapper builds FragmentNotificationDetailsBinding. */
public abstract class NotificationDetailsBinding extends LayoutBinding {
    public final ComposeView notificationDetailsListToolbar;

    protected NotificationDetailsBinding(nj0 component, View root) {
        super(component, root);
        notificationDetailsListToolbar = root.findViewById(R.id.notificationDetailsListToolbar);
    }
}
