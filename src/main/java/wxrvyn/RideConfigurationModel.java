/*
 * A holder that cannot be instantiated, for the wizard's Serializable step data base a and the
 * ride type step g, whose two flags are public and mutable.
 */
package wxrvyn;

import common.RideConfiguration;
import java.io.Serializable;

/** The ride configuration's model: {@code RideConfigurationModel.a} is what a wizard step is given, {@code RideConfigurationModel.a.g} the ride type step's choice. */
public final class RideConfigurationModel {
    private RideConfigurationModel() {
    }

    /** A wizard step's data; it is kept in the saved state. */
    public abstract static class a implements Serializable {
        /** The ride type step: {@code x} a tolled ride, {@code y} a ride reported to SENT. */
        public static final class g extends RideConfiguration.RideConfigurationParams {
            /**
             * Both flags may be true at once; nothing here keeps them exclusive.
             */
            public boolean x;
            public boolean y;

            public g(boolean x, boolean y) {
                this.x = x;
                this.y = y;
            }
        }
    }
}
