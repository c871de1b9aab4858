package databinding;

import android.view.View;
import common.HelpBinding;
import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_help. */
public class FragmentHelpBinding extends HelpBinding {
    public FragmentHelpBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
