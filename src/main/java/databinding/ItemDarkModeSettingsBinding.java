package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_dark_mode_settings. */
public class ItemDarkModeSettingsBinding extends LayoutBinding {
    public ItemDarkModeSettingsBinding(nj0 component, View root) {
        super(component, root);
    }
}
