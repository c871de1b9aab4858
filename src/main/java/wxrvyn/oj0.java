package wxrvyn;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The runtime's DataBindingUtil: {@code a(component, view, layoutId)} binds an inflated layout. */
public final class oj0 {
    public static final androidx.databinding.DataBinderMapperImpl a = null;

    private oj0() {
    }

    public static ViewDataBinding a(DataBindingComponent component, View view, int layoutId) {
        return DataBindingUtil.bind(view, component);
    }
}
