/*
 * Binds layout row_help_sent to its root and nothing more: it sets no variables and evaluates no
 * expressions.
 */
package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Binding of layout row_help_sent. */
public class RowHelpSentBinding extends LayoutBinding {
    public RowHelpSentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
