/*
 * Implemented by each screen's component, so a base fragment can build any screen the same way.
 */
package common;

import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/** What a screen's component gives the base fragment: the screen's view model and, for a data-bound screen, its binding. */
public interface ScreenComponent {
    ViewModel createViewModel();

    /**
     * Returns null by default, for screens built without data binding.
     */
    default ViewDataBinding createBinding(LayoutInflater inflater) {
        return null;
    }
}
