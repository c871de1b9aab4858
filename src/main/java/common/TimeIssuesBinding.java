package common;

import android.view.View;
import wxrvyn.nj0;
import databinding.LayoutBinding;

/** The binding of layout fragment_time_issues under the name its screen uses; the mapper builds FragmentTimeIssuesBinding. */
public abstract class TimeIssuesBinding extends LayoutBinding {
    protected TimeIssuesBinding(nj0 component, View root) {
        super(component, root);
    }
}
