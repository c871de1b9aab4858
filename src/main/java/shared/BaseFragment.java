package shared;

/** The screens' root under the name the decompiled Compose screens use; see {@link common.BaseFragment}. */
public abstract class BaseFragment extends common.BaseFragment {
    /** Loads what the screen shows again; a screen with data to load overrides it. */
    public void refresh() {
    }
}
