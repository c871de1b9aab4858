package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout dashboard_empty_state_content. */
public class DashboardEmptyStateContentBinding extends LayoutBinding {
    public DashboardEmptyStateContentBinding(nj0 component, View root) {
        super(component, root);
    }
}
