/*
 * Binds the fragment_time_issues layout as a TimeIssuesBinding, so that base type can stand for
 * it; it adds no members.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import common.TimeIssuesBinding;

/** Binding of layout fragment_time_issues. */
public class FragmentTimeIssuesBinding extends TimeIssuesBinding {
    public FragmentTimeIssuesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
