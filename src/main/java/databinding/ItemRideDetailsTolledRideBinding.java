package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_tolled_ride. */
public class ItemRideDetailsTolledRideBinding extends LayoutBinding {
    public ItemRideDetailsTolledRideBinding(nj0 component, View root) {
        super(component, root);
    }
}
