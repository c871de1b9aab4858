/*
 * Looks up the unlock screen's toolbar, PIN pad, back and forgot-PIN views in the inflated root
 * and sets their texts at once. setViewModel only keeps the model for the screen's code.
 */
package common;

import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.front.security.unlock.SecurityUnlockWithPinCodeViewModel;
import pl.gov.mf.etoll.translations.TranslationKeys;
import databinding.LayoutBinding;

/** The binding of layout fragment_security_unlock_with_pin_code under the name its screen uses; the mapper builds FragmentSecurityUnlockWithPinCodeBinding. Its back button takes back a digit. */
public abstract class SecurityUnlockWithPinCodeBinding extends LayoutBinding {
    public final ComposeView securityUnlockWithPinCodeToolbar;
    public final PinCodeView pinCodeView;
    public final View backButton;
    public final View forgotPinButton;
    public SecurityUnlockWithPinCodeViewModel viewModel;

    protected SecurityUnlockWithPinCodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        securityUnlockWithPinCodeToolbar = root.findViewById(R.id.securityUnlockWithPinCodeToolbar);
        pinCodeView = root.findViewById(R.id.pinCodeView);
        backButton = root.findViewById(R.id.backButton);
        ((TextView) backButton).setText("⌫");
        forgotPinButton = root.findViewById(R.id.forgotPinButton);
        // Calls the showText extension of SecurityViews.kt with root as its receiver, so the
        // forgot-PIN label is translated through the application's translator in the current
        // language.
        SecurityViewsKt.showText(root, R.id.forgotPinButton, TranslationKeys.SECURITY_UNLOCK_WITH_PIN_CODE_FORGOTTEN_PIN);
    }

    public void setViewModel(SecurityUnlockWithPinCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
