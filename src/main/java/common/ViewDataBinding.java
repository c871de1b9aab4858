package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/** The data binding runtime's ViewDataBinding under the data-bound screens' names: {@code J} the root, {@code w0} the lifecycle owner. */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public final View J;

    protected ViewDataBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        J = root;
    }

    public void w0(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }
}
