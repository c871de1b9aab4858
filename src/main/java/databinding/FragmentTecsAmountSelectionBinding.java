package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_tecs_amount_selection. */
public class FragmentTecsAmountSelectionBinding extends common.FragmentTecsAmountSelectionBinding {
    public FragmentTecsAmountSelectionBinding(nj0 component, View root) {
        super(component, root);
    }
}
