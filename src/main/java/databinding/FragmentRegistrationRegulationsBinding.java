/*
 * Binds the fragment_registration_regulations layout; the superclass needs its package prefix
 * because it has the same simple name.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_registration_regulations. */
public class FragmentRegistrationRegulationsBinding extends common.FragmentRegistrationRegulationsBinding {
    public FragmentRegistrationRegulationsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
