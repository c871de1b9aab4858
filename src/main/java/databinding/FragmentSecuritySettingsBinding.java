/*
 * Binds the fragment_security_settings layout as a SecuritySettingsFragmentBinding, forwarding the
 * component and root view unchanged to that base.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.SecuritySettingsFragmentBinding;

/** Binding of layout fragment_security_settings. */
public class FragmentSecuritySettingsBinding extends SecuritySettingsFragmentBinding {
    public FragmentSecuritySettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
