/*
 * Holds RegulationsSheet's arguments, so a recomposition can call it again with only a new
 * composer.
 */
package wxrvyn;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;
import shared.ScreenState;

/** Recomposes RegulationsFragmentV2.RegulationsSheet with the arguments it was called with. */
public final class RegulationsSheetRestart extends Lambda implements zg1 {
    private final int changed;
    private final bh1 modeContent;
    private final bh1 regulationsContent;
    private final bh1 fixedContent;
    private final bh1 fragmentContent;
    private final RegulationsFragmentV2 fragment;
    private final ScreenState screenState;
    private final boolean waiting;

    /**
     * Regulations, fixed and fragment content follow mode here, unlike RegulationsSheetBody's
     * order; swapping two bh1 arguments compiles but draws the wrong pieces.
     */
    public RegulationsSheetRestart(int changed, bh1 modeContent, bh1 regulationsContent, bh1 fixedContent, bh1 fragmentContent,
               RegulationsFragmentV2 fragment, ScreenState screenState, boolean waiting) {
        super(2);
        this.changed = changed;
        this.modeContent = modeContent;
        this.regulationsContent = regulationsContent;
        this.fixedContent = fixedContent;
        this.fragmentContent = fragmentContent;
        this.fragment = fragment;
        this.screenState = screenState;
        this.waiting = waiting;
    }

    @Override
    public Object n0(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the stored flags, so 0 becomes 1, and waiting is passed just
        // before the composer.
        RegulationsFragmentV2.RegulationsSheet(fragment, screenState, modeContent, regulationsContent, fixedContent,
                fragmentContent, waiting, (w50) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
