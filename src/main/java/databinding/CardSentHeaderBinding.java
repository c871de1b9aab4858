/*
 * Binds the card_sent_header layout and adds nothing to LayoutBinding beyond forwarding the
 * constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_sent_header. */
public class CardSentHeaderBinding extends LayoutBinding {
    public CardSentHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
