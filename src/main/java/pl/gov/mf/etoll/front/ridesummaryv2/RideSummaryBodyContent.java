/*
 * Holds the summary's section slots and the ride type. When invoked, it passes them to SummaryBody
 * with the composer taken from its first argument, so the scaffold's body draws the sections in
 * SummaryBody's order.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import kotlin.Unit;
import wxrvyn.aw1;
import wxrvyn.pa0;

/** The scaffold's body: the summary's sections in order; see {@link RideSummaryViewsKt#SummaryBody}. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class RideSummaryBodyContent implements aw1<Object, Object, Object> {
    // Each slot is drawn by SummaryBody; content and details are the last two slots it draws
    // before the sent rides.
    private final aw1 content, header, body, footer, syncStatusHeader, details;
    private final RideSummaryFragmentV2.RideType rideType;

    RideSummaryBodyContent(aw1 content, int dirty, aw1 header, aw1 body, RideSummaryFragmentV2.RideType rideType, aw1 footer,
            aw1 syncStatusHeader, aw1 details) {
        this.content = content;
        this.header = header;
        this.body = body;
        this.rideType = rideType;
        this.footer = footer;
        this.syncStatusHeader = syncStatusHeader;
        this.details = details;
    }

    @Override
    public Object p0(Object composer, Object changed) {
        // The argument order differs from the constructor's. SummaryBody takes header, body,
        // rideType, footer, syncStatusHeader, details, content; swapping two slots would draw
        // sections in each other's place.
        RideSummaryViewsKt.SummaryBody(header, body, rideType, footer, syncStatusHeader, details, content, ((pa0) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
