package databinding;

import android.view.View;
import common.SecurityUnlockWithPinCodeBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_security_unlock_with_pin_code. */
public class FragmentSecurityUnlockWithPinCodeBinding extends SecurityUnlockWithPinCodeBinding {
    public FragmentSecurityUnlockWithPinCodeBinding(nj0 component, View root) {
        super(component, root);
    }
}
