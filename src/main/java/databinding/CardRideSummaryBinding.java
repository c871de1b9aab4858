/*
 * Binds the card_ride_summary layout; the component and root view go straight to LayoutBinding's
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_ride_summary. */
public class CardRideSummaryBinding extends LayoutBinding {
    public CardRideSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
