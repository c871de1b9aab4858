package databinding;

import android.view.View;
import common.HelpBinding;
import wxrvyn.nj0;

/** Binding of layout fragment_help. */
public class FragmentHelpBinding extends HelpBinding {
    public FragmentHelpBinding(nj0 component, View root) {
        super(component, root);
    }
}
