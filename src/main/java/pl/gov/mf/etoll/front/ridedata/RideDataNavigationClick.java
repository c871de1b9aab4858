/*
 * Navigates up from the ride data fragment when its toolbar's back arrow is pressed.
 */
package pl.gov.mf.etoll.front.ridedata;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back from the ride data. */
final class RideDataNavigationClick implements Function0<Unit> {
    private final RideDataFragment fragment;

    RideDataNavigationClick(RideDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // navigateUp returns to the previous destination in the fragment's navigation graph.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
