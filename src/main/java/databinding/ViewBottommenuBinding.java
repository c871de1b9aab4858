/*
 * Binds layout view_bottommenu to its root and nothing more: it sets no variables and evaluates no
 * expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout view_bottommenu. */
public class ViewBottommenuBinding extends LayoutBinding {
    public ViewBottommenuBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
