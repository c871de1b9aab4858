/*
 * Binds the fragment_startup_onboarding layout, passing the component and root view unchanged to
 * LayoutBinding's constructor.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_startup_onboarding. */
public class FragmentStartupOnboardingBinding extends LayoutBinding {
    public FragmentStartupOnboardingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
