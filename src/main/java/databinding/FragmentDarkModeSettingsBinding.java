package databinding;

import android.view.View;
import common.DarkModeSettingsBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_dark_mode_settings. */
public class FragmentDarkModeSettingsBinding extends DarkModeSettingsBinding {
    public FragmentDarkModeSettingsBinding(nj0 component, View root) {
        super(component, root);
    }
}
