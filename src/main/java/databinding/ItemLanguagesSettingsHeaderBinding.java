/*
 * Binds the item_languages_settings_header layout and only hands the component and root view to
 * LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_languages_settings_header. */
public class ItemLanguagesSettingsHeaderBinding extends LayoutBinding {
    public ItemLanguagesSettingsHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
