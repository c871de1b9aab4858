/*
 * Exposes the dark mode screen's toolbar ComposeView and its list, and keeps the screen's view
 * model in a public field.
 */
package common;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import pl.gov.mf.etoll.R;
import databinding.LayoutBinding;
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsViewModel;

/** The binding of layout fragment_dark_mode_settings under the name its screen uses; the mapper builds FragmentDarkModeSettingsBinding. */
public abstract class DarkModeSettingsBinding extends LayoutBinding {
    public final ComposeView darkModeSettingsToolbar;
    public final RecyclerView recyclerView;
    public DarkModeSettingsViewModel viewModel;

    protected DarkModeSettingsBinding(DataBindingComponent component, View root) {
        super(component, root);
        darkModeSettingsToolbar = root.findViewById(R.id.darkModeSettingsToolbar);
        // Both views are found once at construction; either one is null if the layout lacks its
        // id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public void setViewModel(DarkModeSettingsViewModel viewModel) {
        // Only stores the view model; nothing is bound here.
        this.viewModel = viewModel;
    }
}
