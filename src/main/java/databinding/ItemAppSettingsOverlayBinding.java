package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_app_settings_overlay. */
public class ItemAppSettingsOverlayBinding extends LayoutBinding {
    public ItemAppSettingsOverlayBinding(nj0 component, View root) {
        super(component, root);
    }
}
