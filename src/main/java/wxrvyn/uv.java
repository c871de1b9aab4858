/*
 * Static bridge to Navigation and Compose: arguments are unwrapped to the real Composer or results
 * wrapped in on2, and no state is kept.
 */
package wxrvyn;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation's fragment helpers: {@code J} finds a fragment's nav controller; {@code U} and {@code j} are Compose's. */
public final class uv {
    private uv() {
    }

    public static on2 J(Fragment fragment) {
        // findNavController throws IllegalStateException when no NavController is reachable from
        // the fragment.
        return new on2(NavHostFragment.findNavController(fragment));
    }

    /** Compose's failure for a node emitted outside the UI tree; it always throws. */
    public static void U() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** A screen's header text. */
    public static void j(int changed, w50 composer, String text) {
        common.TecsUiKt.HeaderText(text, composer.composer, 0);
    }
}
