/*
 * Draws a ride type card's body. p0 takes a composer (pa0) and the changed flags, and it either
 * calls c.x() or hands the stored header, content and checked state to the shared checkable card
 * body.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import common.RideConfigurationViews;

/** A ride type card's body: its header, its content and whether it is checked. */
public final class RideTypeCardBody extends Lambda implements aw1 {
    private final String content;
    private final String header;
    private final boolean isChecked;

    public RideTypeCardBody(String content, int changed, String header, boolean isChecked, Function0 onCheckStateChange, n43 interactionSource) {
        super(2);
        this.content = content;
        this.header = header;
        this.isChecked = isChecked;
    }

    @Override
    public Object p0(Object composer, Object changed) {
        pa0 c = (pa0) composer;
        // For example, changed 2 or 6 gives 2 after masking with 0xB, so the body is skipped when
        // c.r() is also true. Changed 3 gives 3, so the body is drawn.
        if ((((Number) changed).intValue() & 0xB) == 0x2 && c.r()) {
            c.x();
        } else {
            RideConfigurationViews.CheckableCardBody(header, content, isChecked, c.composer, 0);
        }
        return Unit.INSTANCE;
    }
}
