/*
 * Abstract base between the data binding runtime's ViewDataBinding and the screen bindings; it
 * forwards the component, root view and local field count unchanged.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** The data binding runtime's ViewDataBinding as the data-bound screens' bindings extend it. */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
