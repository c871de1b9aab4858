/*
 * Adapts the top-bar lambda to the two-argument slot of ToolbarScaffold.a: unless its own 0xB skip
 * test matches, it calls the wrapped lambda with only slot 0 of the flags from
 * ConfigRideTypeSelectionContent.
 */
package pl.gov.mf.etoll.front.configridetypeselectionv2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import wxrvyn.aw1;
import wxrvyn.hb0;
import wxrvyn.pa0;
import wxrvyn.xf3;

public final class ScaffoldContentBlock
        extends Lambda
        implements aw1 {

    public final aw1<pa0, Integer, Unit> content;

    public final int flags;

    public ScaffoldContentBlock(
            int flags,
            aw1 content
    ) {
        super(2);
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object p0(Object o, Object o1) {
        pa0 composer = (pa0) o;
        if ((((Number) o1).intValue() & 0xB) == 0x2 && composer.r()) {
            composer.x();
        } else {
            xf3 value = hb0.a;
            // 0xE keeps only the topbar's slot, so flags 0x4492 pass 0x2.
            Integer contentChanged = flags & 0xE;
            this.content.p0(composer, contentChanged);
        }
        return Unit.INSTANCE;
    }
}
