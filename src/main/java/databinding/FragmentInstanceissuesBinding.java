package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_instanceissues. */
public class FragmentInstanceissuesBinding extends LayoutBinding {
    public FragmentInstanceissuesBinding(nj0 component, View root) {
        super(component, root);
    }
}
