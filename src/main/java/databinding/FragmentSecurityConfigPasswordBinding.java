/*
 * Binds the fragment_security_config_password layout, handing the component and root view
 * unchanged to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_security_config_password. */
public class FragmentSecurityConfigPasswordBinding extends LayoutBinding {
    public FragmentSecurityConfigPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
