/*
 * Binds layout item_security_overview_security_config to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_security_overview_security_config. */
public class ItemSecurityOverviewSecurityConfigBinding extends LayoutBinding {
    public ItemSecurityOverviewSecurityConfigBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
