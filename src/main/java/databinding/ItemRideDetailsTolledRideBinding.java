/*
 * Binds the item_ride_details_tolled_ride layout, passing the component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_tolled_ride. */
public class ItemRideDetailsTolledRideBinding extends LayoutBinding {
    public ItemRideDetailsTolledRideBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
