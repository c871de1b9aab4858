/*
 * Stores only the view model that the splash screen sets, for getViewModel to return; nothing here
 * reads it to draw the layout.
 */
package common;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModel;
import databinding.LayoutBinding;

/** The splash screen's binding under the name its screen sets the view model on. */
public abstract class SplashBinding extends LayoutBinding {
    /**
     * Null until setViewModel is called.
     */
    private ViewModel viewModel;

    protected SplashBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
