/*
 * Binds the item_app_settings_overlay layout and adds nothing beyond forwarding the component and
 * root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_app_settings_overlay. */
public class ItemAppSettingsOverlayBinding extends LayoutBinding {
    public ItemAppSettingsOverlayBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
