package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_app_settings_notifications. */
public class ItemAppSettingsNotificationsBinding extends LayoutBinding {
    public ItemAppSettingsNotificationsBinding(nj0 component, View root) {
        super(component, root);
    }
}
