package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_tecs_transaction_result. */
public class FragmentTecsTransactionResultBinding extends common.FragmentTecsTransactionResultBinding {
    public FragmentTecsTransactionResultBinding(nj0 component, View root) {
        super(component, root);
    }
}
