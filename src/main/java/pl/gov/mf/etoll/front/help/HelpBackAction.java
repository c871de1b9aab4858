/*
 * Navigates up from the help fragment when the toolbar's back arrow is pressed.
 */
package pl.gov.mf.etoll.front.help;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The help toolbar's back: the screen before help. */
final class HelpBackAction implements Function0<Unit> {
    private final HelpFragment fragment;

    HelpBackAction(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).navigateUp();
        // Callers from Kotlin expect Unit, so the Java body returns the Unit singleton rather than
        // null.
        return Unit.INSTANCE;
    }
}
