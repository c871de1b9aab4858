package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout activity_main. */
public class ActivityMainBinding extends LayoutBinding {
    public ActivityMainBinding(nj0 component, View root) {
        super(component, root);
    }
}
