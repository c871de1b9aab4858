package databinding;

import android.view.View;
import common.SecurityUnlockWithPinCodeBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_security_unlock_with_pin_code. */
public class FragmentSecurityUnlockWithPinCodeBinding extends SecurityUnlockWithPinCodeBinding {
    public FragmentSecurityUnlockWithPinCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
