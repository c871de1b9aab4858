/*
 * Two static pass-throughs for Java callers. The first returns a fragment's navigation controller
 * and throws when the fragment is not within a NavHostFragment. The second calls Compose's
 * invalidApplier.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** A fragment's navigation controller. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** Throws: the composer's applier is not the one a layout node needs. */
    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
