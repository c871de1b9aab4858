package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout view_dashboard_postpaid_account_balance. */
public class ViewDashboardPostpaidAccountBalanceBinding extends LayoutBinding {
    public ViewDashboardPostpaidAccountBalanceBinding(nj0 component, View root) {
        super(component, root);
    }
}
