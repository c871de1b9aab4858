/*
 * Creates the starting value of the drawer's vehicle state: a new mutable state whose ValueHolder
 * holds null.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2;

import shared.Callback0;
import shared.ComposeFunctions;
import shared.LambdaBase;
import shared.ValueHolder;

/**
 * Initializer for the drawer's saveable state: a fresh mutable state holding a ValueHolder with no
 * vehicle, so the card starts empty.
 */
public final class EmptyStateSupplier extends LambdaBase implements Callback0 {
    /**
     * One shared instance is enough, because the supplier itself keeps no state.
     */
    public static final EmptyStateSupplier INSTANCE = new EmptyStateSupplier();

    public EmptyStateSupplier() {
        // The 0 matches invoke taking no parameters.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every call returns a new state object, so holders never share a vehicle.
        return ComposeFunctions.mutableStateOf(new ValueHolder<>(null));
    }
}
