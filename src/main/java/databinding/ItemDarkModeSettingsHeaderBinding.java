package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_dark_mode_settings_header. */
public class ItemDarkModeSettingsHeaderBinding extends LayoutBinding {
    public ItemDarkModeSettingsHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
