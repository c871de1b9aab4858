package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_tecs_transaction. */
public class FragmentTecsTransactionBinding extends LayoutBinding {
    public FragmentTecsTransactionBinding(nj0 component, View root) {
        super(component, root);
    }
}
