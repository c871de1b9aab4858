package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout menu_mainactivity. */
public class MenuMainactivityBinding extends LayoutBinding {
    public MenuMainactivityBinding(nj0 component, View root) {
        super(component, root);
    }
}
