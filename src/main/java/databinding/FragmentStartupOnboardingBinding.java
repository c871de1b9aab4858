package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_startup_onboarding. */
public class FragmentStartupOnboardingBinding extends LayoutBinding {
    public FragmentStartupOnboardingBinding(nj0 component, View root) {
        super(component, root);
    }
}
