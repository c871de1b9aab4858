package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_security_config_password. */
public class FragmentSecurityConfigPasswordBinding extends LayoutBinding {
    public FragmentSecurityConfigPasswordBinding(nj0 component, View root) {
        super(component, root);
    }
}
