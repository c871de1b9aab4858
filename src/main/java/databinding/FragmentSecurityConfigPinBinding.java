package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_security_config_pin. */
public class FragmentSecurityConfigPinBinding extends LayoutBinding {
    public FragmentSecurityConfigPinBinding(nj0 component, View root) {
        super(component, root);
    }
}
