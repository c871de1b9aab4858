package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_app_settings. */
public class FragmentAppSettingsBinding extends LayoutBinding {
    public FragmentAppSettingsBinding(nj0 component, View root) {
        super(component, root);
    }
}
