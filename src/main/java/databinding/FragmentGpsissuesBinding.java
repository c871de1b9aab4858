package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_gpsissues. */
public class FragmentGpsissuesBinding extends LayoutBinding {
    public FragmentGpsissuesBinding(nj0 component, View root) {
        super(component, root);
    }
}
