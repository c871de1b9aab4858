/*
 * Binds the item_app_settings_sent_mode layout, passing the component and root view unchanged to
 * LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_app_settings_sent_mode. */
public class ItemAppSettingsSentModeBinding extends LayoutBinding {
    public ItemAppSettingsSentModeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
