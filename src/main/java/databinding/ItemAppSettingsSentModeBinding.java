package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_app_settings_sent_mode. */
public class ItemAppSettingsSentModeBinding extends LayoutBinding {
    public ItemAppSettingsSentModeBinding(nj0 component, View root) {
        super(component, root);
    }
}
