package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_dashboard. */
public class FragmentDashboardBinding extends common.FragmentDashboardBinding {
    public FragmentDashboardBinding(nj0 component, View root) {
        super(component, root);
    }
}
