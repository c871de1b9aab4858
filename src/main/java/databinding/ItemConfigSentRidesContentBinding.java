package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout item_config_sent_rides_content. */
public class ItemConfigSentRidesContentBinding extends LayoutBinding {
    public ItemConfigSentRidesContentBinding(nj0 component, View root) {
        super(component, root);
    }
}
