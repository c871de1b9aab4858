package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_languages_settings_header. */
public class ItemLanguagesSettingsHeaderBinding extends LayoutBinding {
    public ItemLanguagesSettingsHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
