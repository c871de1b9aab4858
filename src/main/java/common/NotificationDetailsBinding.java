/*
 * Exposes the notification details layout's toolbar ComposeView, found by id at construction, and
 * a viewModel field that the screen assigns.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.front.notificationdetails.NotificationDetailsFragmentViewModel;

/** The binding of layout fragment_notification_details under the name its screen uses; the mapper builds FragmentNotificationDetailsBinding. */
public abstract class NotificationDetailsBinding extends LayoutBinding {
    public final ComposeView notificationDetailsListToolbar;
    /**
     * The constructor does not set it, so it is null until the screen assigns it.
     */
    public NotificationDetailsFragmentViewModel viewModel;

    protected NotificationDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        notificationDetailsListToolbar = root.findViewById(R.id.notificationDetailsListToolbar);
    }
}
