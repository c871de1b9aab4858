/*
 * Binds layout view_dashboard_postpaid_account_balance to its root and nothing more: it sets no
 * variables and evaluates no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout view_dashboard_postpaid_account_balance. */
public class ViewDashboardPostpaidAccountBalanceBinding extends LayoutBinding {
    public ViewDashboardPostpaidAccountBalanceBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
