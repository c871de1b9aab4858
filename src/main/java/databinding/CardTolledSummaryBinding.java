/*
 * Binds the card_tolled_summary layout, forwarding the component and root view to LayoutBinding
 * unchanged.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_tolled_summary. */
public class CardTolledSummaryBinding extends LayoutBinding {
    public CardTolledSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
