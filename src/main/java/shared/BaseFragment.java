package shared;

/** The screens' root under the name the decompiled Compose screens use; see {@link common.BaseFragment}. */
public abstract class BaseFragment extends common.BaseFragment {
}
