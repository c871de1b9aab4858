/*
 * Maps the shared fragment's hooks onto the screen's names. createComponent returns
 * startStateCollection and isBackEnabled returns allowsBackNavigation. The empty bindViewModel and
 * observeNavigation are for subclasses to override.
 */
package lib;

import android.os.Bundle;
import kotlin.Unit;

/**
 * A Compose screen under the amount screen's names: its component comes from {@code startStateCollection}, it binds
 * its view model and observes its navigation once created, and draws in the app's theme ({@code themed}).
 */
public abstract class ComposeFragment extends BaseFragment {
    public abstract Object startStateCollection();

    public void bindViewModel() {
    }

    public void observeNavigation() {
    }

    public boolean allowsBackNavigation() {
        return false;
    }

    public Object component() {
        return getComponent();
    }

    public Object collectionScope() {
        return getParentComponent();
    }

    public void setBackAction(Fn0<?> action) {
        setOnBackPressed(action);
    }

    public void themed(ComposableBlock content, Composer composer, int changed) {
        shared.LocalTheme.Provide(() -> {
            // The theme's back action goes through the activity's dispatcher, so the press reaches
            // whatever callbacks the activity has registered, not only this fragment.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return Unit.INSTANCE;
        }, content, composer, changed);
    }

    @Override
    public Object createComponent() {
        return startStateCollection();
    }

    @Override
    public boolean isBackEnabled() {
        return allowsBackNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first, so the view model is bound only once the fragment is
        // created. Navigation is observed after that binding.
        super.onCreate(savedInstanceState);
        bindViewModel();
        observeNavigation();
    }
}
