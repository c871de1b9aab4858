package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_security_overview_security_config. */
public class ItemSecurityOverviewSecurityConfigBinding extends LayoutBinding {
    public ItemSecurityOverviewSecurityConfigBinding(nj0 component, View root) {
        super(component, root);
    }
}
