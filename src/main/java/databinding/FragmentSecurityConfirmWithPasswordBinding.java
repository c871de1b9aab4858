/*
 * Binds the fragment_security_confirm_with_password layout as a
 * SecurityConfirmWithPasswordFragmentBinding, so code typed against that base can use it; it adds
 * no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.SecurityConfirmWithPasswordFragmentBinding;

/** Binding of layout fragment_security_confirm_with_password. */
public class FragmentSecurityConfirmWithPasswordBinding extends SecurityConfirmWithPasswordFragmentBinding {
    public FragmentSecurityConfirmWithPasswordBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
