/*
 * Sends a toolbar back tap through the activity's back dispatcher, so registered callbacks handle
 * it first; requireActivity throws once the fragment is detached.
 */
package common;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A security screen's toolbar back: the system back, which the screen handles or refuses. */
public class BackPress implements Function0<Unit> {
    private final Fragment fragment;

    public BackPress(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
