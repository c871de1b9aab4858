/*
 * Binds the item_app_settings_notifications layout, handing the component and root view straight
 * to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_app_settings_notifications. */
public class ItemAppSettingsNotificationsBinding extends LayoutBinding {
    public ItemAppSettingsNotificationsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
