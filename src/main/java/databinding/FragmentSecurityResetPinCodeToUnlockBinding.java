package databinding;

import android.view.View;
import common.SecurityResetPinCodeToUnlockFragmentBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_security_reset_pin_code_to_unlock. */
public class FragmentSecurityResetPinCodeToUnlockBinding extends SecurityResetPinCodeToUnlockFragmentBinding {
    public FragmentSecurityResetPinCodeToUnlockBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
