/*
 * Binds the item_ride_details_sent_list_group layout and adds nothing beyond forwarding the
 * component and root view to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_sent_list_group. */
public class ItemRideDetailsSentListGroupBinding extends LayoutBinding {
    public ItemRideDetailsSentListGroupBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
