/*
 * Adds nothing to SplashBinding: the constructor only passes the component and root view up, so
 * all behaviour comes from SplashBinding.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** The binding of layout fragment_splash under the name its screen uses; the mapper builds databinding.FragmentSplashBinding. */
public abstract class FragmentSplashBinding extends SplashBinding {
    protected FragmentSplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
