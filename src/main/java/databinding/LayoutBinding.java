/*
 * Gives every layout binding one base whose binding calls do nothing. Variables are refused, field
 * changes are ignored and no binding is ever pending, so a binding only holds and tags its root.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * What every hand-written binding shares: it wraps an inflated layout whose root carries the tag
 * {@code layout/<name>_0}, and has no binding expressions of its own unless a subclass adds them.
 */
public abstract class LayoutBinding extends common.ViewDataBinding {
    /** The root, under the name the screens read it by. */
    public final View mRoot;

    protected LayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mRoot = root;
        // The tag is set in the constructor, so it is already on the root when any subclass
        // constructor runs.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false for every id tells the caller this binding knows no variable, so no
        // value is ever stored.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
