package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout card_sync_status. */
public class CardSyncStatusBinding extends LayoutBinding {
    public CardSyncStatusBinding(nj0 component, View root) {
        super(component, root);
    }
}
