package wxrvyn;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Navigation's fragment helpers: {@code x} finds the fragment's NavController. */
public final class l0 {
    private l0() {
    }

    public static NavController x(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
