/*
 * Binds the item_dark_mode_settings layout, forwarding the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_dark_mode_settings. */
public class ItemDarkModeSettingsBinding extends LayoutBinding {
    public ItemDarkModeSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
