/*
 * Binds the fragment_security_reset_pin_code_to_unlock layout as a
 * SecurityResetPinCodeToUnlockFragmentBinding, usable wherever that base type is expected; it adds
 * no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.SecurityResetPinCodeToUnlockFragmentBinding;

/** Binding of layout fragment_security_reset_pin_code_to_unlock. */
public class FragmentSecurityResetPinCodeToUnlockBinding extends SecurityResetPinCodeToUnlockFragmentBinding {
    public FragmentSecurityResetPinCodeToUnlockBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
