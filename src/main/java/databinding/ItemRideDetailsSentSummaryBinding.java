/*
 * Binds the item_ride_details_sent_summary layout; the constructor only hands the component and
 * root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_summary. */
public class ItemRideDetailsSentSummaryBinding extends LayoutBinding {
    public ItemRideDetailsSentSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
