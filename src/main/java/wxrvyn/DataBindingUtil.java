package wxrvyn;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The runtime's DataBindingUtil under its readable app name: {@code bind(component, view, layoutId)}. */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        return oj0.a(component, view, layoutId);
    }
}
