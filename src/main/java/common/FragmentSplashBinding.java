package common;

import android.view.View;
import wxrvyn.nj0;

/** The binding of layout fragment_splash under the name its screen uses; the mapper builds databinding.FragmentSplashBinding. */
public abstract class FragmentSplashBinding extends SplashBinding {
    protected FragmentSplashBinding(nj0 component, View root) {
        super(component, root);
    }
}
