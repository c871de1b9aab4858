/*
 * Binds the card_sent_details layout, handing its component and root view unchanged to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_sent_details. */
public class CardSentDetailsBinding extends LayoutBinding {
    public CardSentDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
