package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_ride_details_trailer. */
public class ItemRideDetailsTrailerBinding extends LayoutBinding {
    public ItemRideDetailsTrailerBinding(nj0 component, View root) {
        super(component, root);
    }
}
