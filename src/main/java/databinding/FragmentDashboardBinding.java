/*
 * Binds the fragment_dashboard layout; the superclass is fully qualified because it shares this
 * class's simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_dashboard. */
public class FragmentDashboardBinding extends common.FragmentDashboardBinding {
    public FragmentDashboardBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
