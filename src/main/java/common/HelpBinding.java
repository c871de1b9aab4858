/*
 * Exposes the help layout's toolbar ComposeView to its screen, so the screen can set Compose
 * content into it.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;

/** The binding of layout fragment_help under the name its screen uses; the mapper builds FragmentHelpBinding. */
public abstract class HelpBinding extends LayoutBinding {
    public final ComposeView helpToolbar;

    protected HelpBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The lookup runs after super, once the base binding holds the root; findViewById gives
        // null if the root has no view with this id.
        helpToolbar = root.findViewById(R.id.helpToolbar);
    }
}
