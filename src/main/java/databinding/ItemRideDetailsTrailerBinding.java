/*
 * Binds the item_ride_details_trailer layout; its only code forwards the component and root view
 * to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout item_ride_details_trailer. */
public class ItemRideDetailsTrailerBinding extends LayoutBinding {
    public ItemRideDetailsTrailerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
