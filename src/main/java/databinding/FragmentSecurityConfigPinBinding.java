/*
 * Binds the fragment_security_config_pin layout; the constructor only forwards the component and
 * root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_security_config_pin. */
public class FragmentSecurityConfigPinBinding extends LayoutBinding {
    public FragmentSecurityConfigPinBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
