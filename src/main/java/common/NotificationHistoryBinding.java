/*
 * Exposes the notification history layout's toolbar ComposeView, found by id at construction, and
 * a viewModel field that the screen assigns.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.front.notificationhistory.NotificationHistoryFragmentViewModel;

/** The binding of layout fragment_notification_history under the name its screen uses; the mapper builds FragmentNotificationHistoryBinding. */
public abstract class NotificationHistoryBinding extends LayoutBinding {
    public final ComposeView notificationHistoryListToolbar;
    /**
     * The constructor does not set it, so it is null until the screen assigns it.
     */
    public NotificationHistoryFragmentViewModel viewModel;

    protected NotificationHistoryBinding(DataBindingComponent component, View root) {
        super(component, root);
        notificationHistoryListToolbar = root.findViewById(R.id.notificationHistoryListToolbar);
    }
}
