/*
 * Binds the item_history_details_location_report layout, passing the component and root view
 * straight to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_history_details_location_report. */
public class ItemHistoryDetailsLocationReportBinding extends LayoutBinding {
    public ItemHistoryDetailsLocationReportBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
