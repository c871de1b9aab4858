package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_app_settings_language. */
public class ItemAppSettingsLanguageBinding extends LayoutBinding {
    public ItemAppSettingsLanguageBinding(nj0 component, View root) {
        super(component, root);
    }
}
