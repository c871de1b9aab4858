package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_splash. */
public class FragmentSplashBinding extends common.FragmentSplashBinding {
    public FragmentSplashBinding(nj0 component, View root) {
        super(component, root);
    }
}
