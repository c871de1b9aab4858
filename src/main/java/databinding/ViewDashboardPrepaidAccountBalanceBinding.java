package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout view_dashboard_prepaid_account_balance. */
public class ViewDashboardPrepaidAccountBalanceBinding extends LayoutBinding {
    public ViewDashboardPrepaidAccountBalanceBinding(nj0 component, View root) {
        super(component, root);
    }
}
