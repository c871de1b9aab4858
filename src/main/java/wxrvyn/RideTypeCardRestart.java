/*
 * Holds every argument a ride type card was called with, so that p0 can call RideTypeCard again
 * with the same fragment, modifier, texts, checked state and callback, given a new composer.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.gov.mf.etoll.front.configridetypeselectionv2.ConfigRideTypeSelectionFragmentV2;

/** Recomposes a ride type card with the arguments it was drawn with. */
public final class RideTypeCardRestart extends Lambda implements aw1 {
    private final ConfigRideTypeSelectionFragmentV2 fragment;
    private final i33 modifier;
    private final String header;
    private final String content;
    private final boolean isChecked;
    private final Function0 onCheckStateChange;
    /**
     * These are the flags of the original call, kept apart from the changed argument that p0
     * receives.
     */
    private final int changed;
    private final int defaults;

    public RideTypeCardRestart(ConfigRideTypeSelectionFragmentV2 fragment, i33 modifier, String header, String content, boolean isChecked,
            Function0 onCheckStateChange, int changed, int defaults) {
        super(2);
        this.fragment = fragment;
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.isChecked = isChecked;
        this.onCheckStateChange = onCheckStateChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object p0(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before they are passed on: 4 becomes 5, and 5 stays 5.
        // The defaults value is passed unchanged.
        ConfigRideTypeSelectionFragmentV2.RideTypeCard(fragment, modifier, header, content, isChecked, onCheckStateChange,
                (pa0) composer, this.changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
