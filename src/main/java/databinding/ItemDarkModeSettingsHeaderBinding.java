/*
 * Binds the item_dark_mode_settings_header layout; it only passes the component and root view to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_dark_mode_settings_header. */
public class ItemDarkModeSettingsHeaderBinding extends LayoutBinding {
    public ItemDarkModeSettingsHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
