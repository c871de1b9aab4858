/*
 * Keeps every argument of one renderRideSummaryContent call, so that call can be repeated with a
 * new composer. Each invocation renders the fragment's summary again with the stored ride type,
 * the seven section slots and the stored changed flags.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import kotlin.Unit;
import wxrvyn.aw1;
import wxrvyn.pa0;

/** Draws the summary's scaffold again when it recomposes. */
final class RideSummaryRecomposeScope implements aw1<Object, Object, Object> {
    private final RideSummaryFragmentV2 fragment;
    private final RideSummaryFragmentV2.RideType rideType;
    private final aw1 topBar, header, body, footer, syncStatusHeader, details, content;
    /**
     * The changed flags of the call being repeated; they are reused on every repeat.
     */
    private final int changed;

    RideSummaryRecomposeScope(RideSummaryFragmentV2 fragment, RideSummaryFragmentV2.RideType rideType, aw1 topBar, aw1 header, aw1 body,
            aw1 footer, aw1 syncStatusHeader, aw1 details, aw1 content, int changed) {
        this.fragment = fragment;
        this.rideType = rideType;
        this.topBar = topBar;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.syncStatusHeader = syncStatusHeader;
        this.details = details;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object p0(Object composer, Object ignored) {
        // changed | 1 always sets the lowest bit, so a stored 0 is passed as 1 and a stored 6 as
        // 7. The second argument of p0 is ignored.
        RideSummaryFragmentV2.renderRideSummaryContent(fragment, rideType, topBar, header, body, footer, syncStatusHeader, details, content,
                (pa0) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
