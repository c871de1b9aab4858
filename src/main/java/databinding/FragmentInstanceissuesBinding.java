/*
 * Binds the fragment_instanceissues layout; the constructor only hands the component and root view
 * to LayoutBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_instanceissues. */
public class FragmentInstanceissuesBinding extends LayoutBinding {
    public FragmentInstanceissuesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
