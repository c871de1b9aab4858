/*
 * Routes a data-bound screen's component through createViewModel, which falls back to
 * createLifecycleHandler and then to null, so a screen overrides whichever of the two suits it.
 */
package common;

import kotlin.jvm.functions.Function0;

/**
 * A data-bound screen under the older screens' names: {@code createViewModel} builds its component.
 */
public abstract class BaseDatabindingFragment extends BaseFragment {
    /** Builds the screen's component; the trailer screen names it {@link #createLifecycleHandler}. */
    public Object createViewModel() {
        return createLifecycleHandler();
    }

    public Object createLifecycleHandler() {
        return null;
    }

    @Override
    public Object createComponent() {
        return createViewModel();
    }

    /** Whether the screen draws its own toolbar. */
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Returns the parent component from the base class.
     */
    public Object getAppComponent() {
        return getParentComponent();
    }

    public Object getBaseComponent() {
        return getComponent();
    }

    /**
     * Hands the action to the base class's setOnBackPressed.
     */
    public void setBackAction(Function0<?> action) {
        setOnBackPressed(action);
    }
}
