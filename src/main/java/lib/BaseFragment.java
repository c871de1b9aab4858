/*
 * Exposes the inherited navigation signer through environment(), so screens reach it by that name.
 */
package lib;

import common.NavigationSigner;

/** The screens' root under the amount screen's names (see {@link shared.ComposeFragment}): its navigation signing. */
public abstract class BaseFragment extends shared.ComposeFragment {
    public NavigationSigner environment() {
        return getNavigationSigner();
    }
}
