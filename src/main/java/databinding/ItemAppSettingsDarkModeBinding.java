package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_app_settings_dark_mode. */
public class ItemAppSettingsDarkModeBinding extends LayoutBinding {
    public ItemAppSettingsDarkModeBinding(nj0 component, View root) {
        super(component, root);
    }
}
