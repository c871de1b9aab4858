/*
 * Binds the fragment_tecs_transaction_result layout; the superclass is package-qualified because
 * it shares this class's simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_tecs_transaction_result. */
public class FragmentTecsTransactionResultBinding extends common.FragmentTecsTransactionResultBinding {
    public FragmentTecsTransactionResultBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
