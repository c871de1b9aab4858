package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_config_sent_rides_header. */
public class ItemConfigSentRidesHeaderBinding extends LayoutBinding {
    public ItemConfigSentRidesHeaderBinding(nj0 component, View root) {
        super(component, root);
    }
}
