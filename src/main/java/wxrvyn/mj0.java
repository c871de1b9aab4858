/*
 * Bridges the data binding runtime's mapper calls to short-named hooks that subclasses override.
 * collectDependencies and getDataBinder delegate to a, b and c. getLayoutId looks up layout ids by
 * reflection on the R class in the subclass's package.
 */
package wxrvyn;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The data binding runtime's {@link DataBinderMapper} under the names the app's mappers use: {@code a} lists the
 * mappers this one depends on, {@code b} and {@code c} build the binding of a layout. A mapper without layouts keeps
 * the defaults.
 */
public abstract class mj0 extends DataBinderMapper {
    public List<mj0> a() {
        return Collections.emptyList();
    }

    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Copies the result into a new ArrayList, so callers get a mutable list even when a()
        // returns the immutable empty default.
        return new ArrayList<DataBinderMapper>(a());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns null by default, which the runtime takes to mean that this mapper does not
        // handle the layout.
        return b(component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(component, views, layoutId);
    }

    /** Resolves a root tag {@code layout/<name>_0} to {@code R.layout.<name>} of this mapper's package, else 0. */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and any tag that lacks the prefix or the suffix; for example,
        // "layout/main_1" gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Example: "layout/ride_type_0" looks up the int field ride_type in R$layout of the
            // subclass's package.
            return Class.forName(getClass().getPackage().getName() + ".R$layout")
                    .getField(tag.substring("layout/".length(), tag.length() - "_0".length())).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A missing class, a missing field or an inaccessible field yields 0, the same result
            // as an unmatched tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR names are known here, so every id maps to null.
        return null;
    }
}
