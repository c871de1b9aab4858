package databinding;

import android.view.View;
import common.SecuritySettingsFragmentBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_security_settings. */
public class FragmentSecuritySettingsBinding extends SecuritySettingsFragmentBinding {
    public FragmentSecuritySettingsBinding(nj0 component, View root) {
        super(component, root);
    }
}
