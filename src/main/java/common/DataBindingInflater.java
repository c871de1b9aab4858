/*
 * Hands layout inflation to the androidx data binding runtime, so callers get the layout's
 * generated binding object instead of a bare view.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Inflates a data-bound layout into its binding. */
public final class DataBindingInflater {
    private DataBindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach);
    }
}
