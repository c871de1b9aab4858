/*
 * Binds layout item_security_overview_biometric_config to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_security_overview_biometric_config. */
public class ItemSecurityOverviewBiometricConfigBinding extends LayoutBinding {
    public ItemSecurityOverviewBiometricConfigBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
