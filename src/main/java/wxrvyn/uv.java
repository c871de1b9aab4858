package wxrvyn;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation's fragment helpers: {@code J} finds a fragment's nav controller. */
public final class uv {
    private uv() {
    }

    public static on2 J(Fragment fragment) {
        return new on2(NavHostFragment.findNavController(fragment));
    }
}
