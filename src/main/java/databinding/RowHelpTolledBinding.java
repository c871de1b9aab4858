/*
 * Binds layout row_help_tolled to its root and nothing more: it sets no variables and evaluates no
 * expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout row_help_tolled. */
public class RowHelpTolledBinding extends LayoutBinding {
    public RowHelpTolledBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
