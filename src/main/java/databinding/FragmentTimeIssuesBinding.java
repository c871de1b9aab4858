package databinding;

import android.view.View;
import common.TimeIssuesBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_time_issues. */
public class FragmentTimeIssuesBinding extends TimeIssuesBinding {
    public FragmentTimeIssuesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
