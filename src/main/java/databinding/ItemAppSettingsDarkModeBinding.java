/*
 * Binds the item_app_settings_dark_mode layout, forwarding the component and root view unchanged
 * to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_app_settings_dark_mode. */
public class ItemAppSettingsDarkModeBinding extends LayoutBinding {
    public ItemAppSettingsDarkModeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
