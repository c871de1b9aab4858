/*
 * Binds an already inflated view through the androidx runtime with the given binding component,
 * and returns the result typed as common.ViewDataBinding.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** The runtime's DataBindingUtil under the name the data-bound screens use: {@code bind} binds an inflated layout. */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static common.ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        // The cast throws ClassCastException if the runtime returns a binding that is not a
        // common.ViewDataBinding.
        return (common.ViewDataBinding) androidx.databinding.DataBindingUtil.bind(view, component);
    }
}
