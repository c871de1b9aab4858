/*
 * Adds hooks to common.BaseFragment. inject runs right after the base onCreate, and
 * createComponent uses the result of createViewModelFactory when it is not null, else the base
 * component.
 */
package shared;

import android.os.Bundle;

/** The screens' root under the name the decompiled Compose screens use; see {@link common.BaseFragment}. */
public abstract class BaseFragment extends common.BaseFragment {
    /** Loads what the screen shows again; a screen with data to load overrides it. */
    public void refresh() {
    }

    /** Injects the screen and its view model through its component, once created. */
    public void inject() {
    }

    /** The screen's component, when the screen builds it under this name (ride data). */
    public Object createViewModelFactory() {
        return null;
    }

    /**
     * Another name for getComponent.
     */
    public Object getDelegate() {
        return getComponent();
    }

    @Override
    public Object createComponent() {
        Object factory = createViewModelFactory();
        return factory != null ? factory : super.createComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }
}
