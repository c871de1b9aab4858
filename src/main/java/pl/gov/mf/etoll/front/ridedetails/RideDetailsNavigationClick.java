/*
 * Moves the navigation up one destination from the ride details fragment when invoked, and returns
 * Unit, so Kotlin code can pass it as a () -> Unit callback.
 */
package pl.gov.mf.etoll.front.ridedetails;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back from the ride details. */
final class RideDetailsNavigationClick implements Function0<Unit> {
    private final RideDetailsFragment fragment;

    RideDetailsNavigationClick(RideDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // findNavController finds the NavController of the NavHostFragment that holds this
        // fragment.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
