package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout fragment_registration_regulations. */
public class FragmentRegistrationRegulationsBinding extends common.FragmentRegistrationRegulationsBinding {
    public FragmentRegistrationRegulationsBinding(nj0 component, View root) {
        super(component, root);
    }
}
