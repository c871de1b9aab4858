/*
 * Binds layout view_dashboard_prepaid_account_balance to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout view_dashboard_prepaid_account_balance. */
public class ViewDashboardPrepaidAccountBalanceBinding extends LayoutBinding {
    public ViewDashboardPrepaidAccountBalanceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
