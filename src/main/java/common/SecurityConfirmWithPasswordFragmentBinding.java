/*
 * Holds the confirm-with-password screen's views. The constructor looks up the toolbar ComposeView
 * in the inflated root, and setViewModel only stores the model in a public field for the screen's
 * code to read.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.confirmwithpassword.SecurityConfirmWithPasswordViewModel;
import databinding.LayoutBinding;

/** The binding of layout fragment_security_confirm_with_password under the name its screen uses; the mapper builds FragmentSecurityConfirmWithPasswordBinding. */
public abstract class SecurityConfirmWithPasswordFragmentBinding extends LayoutBinding {
    public final ComposeView securityConfirmWithPasswordToolbar;
    public SecurityConfirmWithPasswordViewModel viewModel;

    protected SecurityConfirmWithPasswordFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        securityConfirmWithPasswordToolbar = root.findViewById(R.id.securityConfirmWithPasswordToolbar);
    }

    /**
     * Only assigns the field and notifies nothing here, so views already drawn are not refreshed
     * by this call.
     */
    public void setViewModel(SecurityConfirmWithPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
