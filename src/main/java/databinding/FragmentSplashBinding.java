/*
 * Binds the fragment_splash layout; the superclass is package-qualified because it shares this
 * class's simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_splash. */
public class FragmentSplashBinding extends common.FragmentSplashBinding {
    public FragmentSplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
