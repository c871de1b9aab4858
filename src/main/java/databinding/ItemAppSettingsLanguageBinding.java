/*
 * Binds the item_app_settings_language layout; the constructor only passes the component and root
 * view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_app_settings_language. */
public class ItemAppSettingsLanguageBinding extends LayoutBinding {
    public ItemAppSettingsLanguageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
