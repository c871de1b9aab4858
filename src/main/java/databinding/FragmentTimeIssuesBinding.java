package databinding;

import android.view.View;
import common.TimeIssuesBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_time_issues. */
public class FragmentTimeIssuesBinding extends TimeIssuesBinding {
    public FragmentTimeIssuesBinding(nj0 component, View root) {
        super(component, root);
    }
}
