/*
 * Binds the item_history_details_connected_sent_rides_header layout; the constructor only forwards
 * the component and root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_history_details_connected_sent_rides_header. */
public class ItemHistoryDetailsConnectedSentRidesHeaderBinding extends LayoutBinding {
    public ItemHistoryDetailsConnectedSentRidesHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
