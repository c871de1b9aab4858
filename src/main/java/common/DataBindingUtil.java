package common;

import android.view.View;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import wxrvyn.oj0;

/** The runtime's DataBindingUtil under the name the data-bound screens use; see {@link oj0}. */
public final class DataBindingUtil {
    public static final DataBinderMapperImpl sMapper = oj0.a;
    public static final DataBinderMapperImpl mapper = sMapper;

    private DataBindingUtil() {
    }

    public static common.ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        return (common.ViewDataBinding) oj0.a(component, view, layoutId);
    }
}
