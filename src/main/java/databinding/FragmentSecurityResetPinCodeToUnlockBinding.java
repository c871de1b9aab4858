package databinding;

import android.view.View;
import common.SecurityResetPinCodeToUnlockFragmentBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_security_reset_pin_code_to_unlock. */
public class FragmentSecurityResetPinCodeToUnlockBinding extends SecurityResetPinCodeToUnlockFragmentBinding {
    public FragmentSecurityResetPinCodeToUnlockBinding(nj0 component, View root) {
        super(component, root);
    }
}
