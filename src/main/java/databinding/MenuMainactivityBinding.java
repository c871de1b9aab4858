/*
 * Binds layout menu_mainactivity to its root and nothing more: it sets no variables and evaluates
 * no expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout menu_mainactivity. */
public class MenuMainactivityBinding extends LayoutBinding {
    public MenuMainactivityBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
