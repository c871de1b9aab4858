/*
 * Sends the older trailer screen up one level in the fragment's NavController when the toolbar's
 * back is pressed.
 */
package pl.gov.mf.etoll.front.configtrailercategory;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The older trailer screen's toolbar back: up from the screen. */
public final class TrailerCategoryCallback implements Function0<Unit> {
    private final ConfigTrailerCategoryFragment fragment;

    public TrailerCategoryCallback(ConfigTrailerCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The NavController is looked up on every press, through the fragment the callback was
        // built with.
        NavHostFragment.findNavController(fragment).navigateUp();
        // Unit.INSTANCE is returned because the interface is Function0 of Unit.
        return Unit.INSTANCE;
    }
}
