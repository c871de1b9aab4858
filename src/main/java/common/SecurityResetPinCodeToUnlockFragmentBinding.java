/*
 * Holds the reset-PIN-to-unlock screen's views. The constructor finds the toolbar ComposeView by
 * its id in the inflated root, and setViewModel keeps the model in a public field for the screen
 * to read.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.resettounlock.SecurityResetPinCodeToUnlockViewModel;
import databinding.LayoutBinding;

/** The binding of layout fragment_security_reset_pin_code_to_unlock under the name its screen uses; the mapper builds FragmentSecurityResetPinCodeToUnlockBinding. */
public abstract class SecurityResetPinCodeToUnlockFragmentBinding extends LayoutBinding {
    public final ComposeView securityResetPinCodeToUnlockToolbar;
    public SecurityResetPinCodeToUnlockViewModel viewModel;

    protected SecurityResetPinCodeToUnlockFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The toolbar is looked up once here, so root must already contain the layout's
        // securityResetPinCodeToUnlockToolbar view; findViewById gives null otherwise.
        securityResetPinCodeToUnlockToolbar = root.findViewById(R.id.securityResetPinCodeToUnlockToolbar);
    }

    public void setViewModel(SecurityResetPinCodeToUnlockViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
