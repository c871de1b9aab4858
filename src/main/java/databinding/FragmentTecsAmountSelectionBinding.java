/*
 * Binds the fragment_tecs_amount_selection layout; its superclass is written with the common
 * prefix because the simple names match.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_tecs_amount_selection. */
public class FragmentTecsAmountSelectionBinding extends common.FragmentTecsAmountSelectionBinding {
    public FragmentTecsAmountSelectionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
