package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout row_help_sent. */
public class RowHelpSentBinding extends LayoutBinding {
    public RowHelpSentBinding(nj0 component, View root) {
        super(component, root);
    }
}
