/*
 * Binds the card_account layout; the constructor only forwards the component and root to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout card_account. */
public class CardAccountBinding extends LayoutBinding {
    public CardAccountBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
