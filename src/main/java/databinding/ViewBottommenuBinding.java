package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout view_bottommenu. */
public class ViewBottommenuBinding extends LayoutBinding {
    public ViewBottommenuBinding(nj0 component, View root) {
        super(component, root);
    }
}
