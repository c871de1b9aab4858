/*
 * Binds the card_sync_status layout; its only code passes the component and root to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_sync_status. */
public class CardSyncStatusBinding extends LayoutBinding {
    public CardSyncStatusBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
