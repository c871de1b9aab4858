package databinding;

import android.view.View;
import common.SecurityConfirmWithPasswordFragmentBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_security_confirm_with_password. */
public class FragmentSecurityConfirmWithPasswordBinding extends SecurityConfirmWithPasswordFragmentBinding {
    public FragmentSecurityConfirmWithPasswordBinding(nj0 component, View root) {
        super(component, root);
    }
}
