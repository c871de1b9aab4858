package databinding;

import android.view.View;
import wxrvyn.nj0;

/** Binding of layout row_help_tolled. */
public class RowHelpTolledBinding extends LayoutBinding {
    public RowHelpTolledBinding(nj0 component, View root) {
        super(component, root);
    }
}
