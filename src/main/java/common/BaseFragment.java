/*
 * Every screen reaches its collaborators through one component, which getComponent builds lazily
 * from createComponent: a non-null createComposition wins, otherwise getViewModelHost, which by
 * default is MainActivity's activity component. The view model and the binding are both produced
 * by casting that component to ScreenComponent, and navigate casts it to TargetDirections, so a
 * component lacking either interface throws ClassCastException on those calls. Back blocking is a
 * callback registered disabled in onCreate and switched on each onResume from isBackEnabled.
 * setOnBackPressed adds further callbacks tied to the fragment's lifecycle.
 */
package common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import pl.gov.mf.etoll.base.BaseViewModel;
import kotlin.jvm.functions.Function0;
import pl.gov.mf.etoll.front.MainActivity;

/**
 * The root of every screen: it builds the screen's component on first use, takes the view model and the binding
 * from it, keeps the screen's title, and swallows back while the screen disables it.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Cached after the first non-null createComponent result, so overriding a component hook has
     * no effect once it is set.
     */
    private Object component;
    private ViewDataBinding binding;
    private ScreenTitle title;
    private NavigationHelper navigationHelper;
    /**
     * It has no action, so while enabled it consumes back presses. It starts disabled, so nothing
     * is blocked until onResume decides.
     */
    private final OnBackPressedCallback backBlocker = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
        }
    };

    /** Builds this screen's component; see {@link ScreenComponent}. */
    public Object createComponent() {
        // A screen overrides one of the two hooks. When neither is overridden, the result is the
        // activity component.
        Object composition = createComposition();
        return composition != null ? composition : getViewModelHost();
    }

    /** The same, for the screens that build their component under this name. */
    public Object createComposition() {
        return null;
    }

    /** The screen's component, when the screen names it this way; by default the activity component. */
    public Object getViewModelHost() {
        return getParentComponent();
    }

    public Object requireActivityComponent() {
        return getComponent();
    }

    /** Goes where the screen's component sends {@code target}; a target without directions goes back. */
    public void navigate(Object target) {
        if (target == null) {
            return;
        }
        // The component decides per target. Null directions mean the target has no destination of
        // its own, so the screen pops its back stack instead. A null target does nothing at all.
        NavDirections directions = ((TargetDirections) getComponent()).directions(target);
        if (directions == null) {
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            NavHostFragment.findNavController(this).navigate(directions);
        }
    }

    /** Draws what the screen shows again (its texts after a language switch). */
    public void refreshContent() {
    }

    public Object getComponent() {
        // A null result is not cached, so createComponent runs again on the next call.
        if (component == null) {
            component = createComponent();
        }
        return component;
    }

    public Object getActivityHost() {
        return getComponent();
    }

    public ViewModel getViewModel() {
        // The factory ignores the requested class and asks the screen's component for its view
        // model. ViewModelProvider keeps the result in this fragment's own store, so the factory
        // runs only on the first request. Sharing the ViewModel class as the key therefore does
        // not mix screens.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(((ScreenComponent) getComponent()).createViewModel());
            }
        };
        return new ViewModelProvider(this, factory).get(ViewModel.class);
    }

    /** The screen's binding; a screen without a layout names its component so (see {@link ComposeFragment}). */
    public Object getBinding() {
        // The binding is built once with the fragment's layout inflater. A null result is asked
        // for again on the next call.
        if (binding == null) {
            binding = ((ScreenComponent) getComponent()).createBinding(getLayoutInflater());
        }
        return binding;
    }

    public ViewDataBinding getDataBinding() {
        return (ViewDataBinding) getBinding();
    }

    /** The activity's component, which builds the screens' components. */
    public ActivityComponent getParentComponent() {
        // Requires the fragment to be attached to MainActivity: requireActivity throws when the
        // fragment is detached, and the cast fails for any other activity.
        return ((MainActivity) requireActivity()).getActivityComponent();
    }

    public ActivityComponent getActivityComponent() {
        return getParentComponent();
    }

    /** A step the lock screen takes once created; nothing is left to do in it. */
    public void t0() {
    }

    public NavigationSigner getNavigationSigner() {
        return getParentComponent().getNavigationSigner();
    }

    /** The session the directions carry, the navigation signing. */
    public NavigationSigner getSessionStore() {
        return getNavigationSigner();
    }

    /** Where the directions this screen builds take their signing from. */
    public NavigationSigner getSigningSource() {
        return getNavigationSigner();
    }

    public NavigationHelper getNavigationHelper() {
        if (navigationHelper == null) {
            navigationHelper = new NavigationHelper(this);
        }
        return navigationHelper;
    }

    public ScreenTitle getTitle() {
        return title;
    }

    public void setTitle(ScreenTitle title) {
        this.title = title;
        // The activity title is set from title.name() as it stands, with no translation.
        requireActivity().setTitle(title.name());
    }

    /** Whether back leaves this screen; a screen that returns false keeps the user on it. */
    public boolean isBackEnabled() {
        return isBackNavigationEnabled();
    }

    public boolean isBackNavigationEnabled() {
        return true;
    }

    /** Whether this screen is the one the app shows while locked. */
    public boolean isLockScreen() {
        return false;
    }

    /** Whether the screen draws its toolbar with Compose. */
    public boolean usesComposeToolbar() {
        return false;
    }

    /** The screen's loading indicator; no screen shows one while it waits, so there is nothing to hide. */
    public LoadingIndicator getLoadingIndicator() {
        return new LoadingIndicator();
    }

    public static final class LoadingIndicator {
        public void hide() {
        }
    }

    /** What back does on this screen instead of leaving it. */
    public void setOnBackPressed(Function0<?> action) {
        // Each call adds one more callback bound to this fragment's lifecycle. The dispatcher
        // gives back to the most recently added enabled callback, so the latest action wins over
        // earlier ones and over the blocker.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                action.invoke();
            }
        });
    }

    /** Whether back runs the handler the screen sets with {@link #setBackHandler}. */
    public boolean hasCustomBackHandling() {
        return false;
    }

    public void setBackHandler(Function0<?> handler) {
        // Only screens that override hasCustomBackHandling to return true install the handler. For
        // other screens the handler is dropped, and back follows the blocker.
        if (hasCustomBackHandling()) {
            setOnBackPressed(handler);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, before any setOnBackPressed callback, so a screen's own back action
        // added later takes precedence over the blocker.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backBlocker);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model's onResume runs only when the component is a ScreenComponent; otherwise
        // the factory's cast in getViewModel would throw.
        if (getComponent() instanceof ScreenComponent && getViewModel() instanceof BaseViewModel) {
            ((BaseViewModel) getViewModel()).onResume();
        }
        // Re-evaluated on every resume, so a change in isBackEnabled while the screen was away
        // takes effect when it returns.
        backBlocker.setEnabled(!isBackEnabled());
    }
}
