/*
 * Draws the sheet's regulations slot from the state that holds the loaded text.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.bh1;
import wxrvyn.pm2;
import kotlin.Unit;
import wxrvyn.w50;

/** The sheet's regulations: their text once loaded. */
public final class SheetRegulations extends Lambda implements bh1 {
    private final pm2 regulations;

    public SheetRegulations(pm2 regulations) {
        super(3);
        this.regulations = regulations;
    }

    @Override
    public Object X(Object scope, Object composer, Object changed) {
        // Reading the state here means the body redraws once the text arrives. Before that it is
        // null, so Body draws nothing.
        RegulationsViews.Body((String) regulations.getValue(), ((w50) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
