/*
 * Binds the dashboard_empty_state_content layout; the constructor forwards the component and root
 * view to LayoutBinding and does nothing else.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout dashboard_empty_state_content. */
public class DashboardEmptyStateContentBinding extends LayoutBinding {
    public DashboardEmptyStateContentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
