/*
 * Binds the fragment_gpsissues layout, passing the component and root view straight to
 * LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_gpsissues. */
public class FragmentGpsissuesBinding extends LayoutBinding {
    public FragmentGpsissuesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
