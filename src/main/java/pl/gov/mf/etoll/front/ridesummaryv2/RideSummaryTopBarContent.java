/*
 * Wraps the top bar slot so the scaffold can invoke it. Each call forwards the composer to the
 * slot with changed flags of 0, whatever flags it was given.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import kotlin.Unit;
import wxrvyn.aw1;

/** The scaffold's top bar: the summary's top bar section. */
final class RideSummaryTopBarContent implements aw1<Object, Object, Object> {
    private final aw1 topBar;

    RideSummaryTopBarContent(int dirty, aw1 topBar) {
        this.topBar = topBar;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object p0(Object composer, Object changed) {
        topBar.p0(composer, 0);
        return Unit.INSTANCE;
    }
}
