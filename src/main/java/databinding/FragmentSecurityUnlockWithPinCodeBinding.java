/*
 * Binds the fragment_security_unlock_with_pin_code layout as a SecurityUnlockWithPinCodeBinding,
 * so that base type can stand for it; it adds nothing.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.SecurityUnlockWithPinCodeBinding;

/** Binding of layout fragment_security_unlock_with_pin_code. */
public class FragmentSecurityUnlockWithPinCodeBinding extends SecurityUnlockWithPinCodeBinding {
    public FragmentSecurityUnlockWithPinCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
