package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_security_overview_pin_config. */
public class ItemSecurityOverviewPinConfigBinding extends LayoutBinding {
    public ItemSecurityOverviewPinConfigBinding(nj0 component, View root) {
        super(component, root);
    }
}
