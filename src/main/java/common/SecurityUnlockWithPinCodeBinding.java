package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import pl.gov.mf.etoll.R;
import wxrvyn.nj0;
import databinding.LayoutBinding;

/** The binding of layout fragment_security_unlock_with_pin_code under the name its screen uses; the mapper builds FragmentSecurityUnlockWithPinCodeBinding. */
public abstract class SecurityUnlockWithPinCodeBinding extends LayoutBinding {
    public final ComposeView securityUnlockWithPinCodeToolbar;
    public final View backButton;
    public final View forgotPinButton;

    protected SecurityUnlockWithPinCodeBinding(nj0 component, View root) {
        super(component, root);
        securityUnlockWithPinCodeToolbar = root.findViewById(R.id.securityUnlockWithPinCodeToolbar);
        backButton = root.findViewById(R.id.backButton);
        forgotPinButton = root.findViewById(R.id.forgotPinButton);
    }
}
