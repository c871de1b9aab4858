package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_security_overview_biometric_config. */
public class ItemSecurityOverviewBiometricConfigBinding extends LayoutBinding {
    public ItemSecurityOverviewBiometricConfigBinding(nj0 component, View root) {
        super(component, root);
    }
}
