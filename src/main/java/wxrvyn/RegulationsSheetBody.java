/*
 * A two-argument composable lambda that, while waiting is true, wraps the regulations sheet in the
 * fragment's screen scaffold. The four content pieces are kept as given and cast only when the
 * sheet is built. When waiting is false, nothing is drawn between the composer's e and E calls.
 */
package wxrvyn;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsViews;
import shared.ScreenState;

/**
 * The regulations sheet's body: while regulations wait for acceptance, the screen's scaffold (loading, the error
 * with a retry) around the header for the mode, the regulations, the fixed part and the fragment's part.
 */
public final class RegulationsSheetBody extends Lambda implements zg1 {
    private final bh1 modeContent;
    private final bh1 fragmentContent;
    private final bh1 regulationsContent;
    private final bh1 fixedContent;
    private final RegulationsFragmentV2 fragment;
    private final ScreenState screenState;
    private final boolean waiting;

    /**
     * The order here is mode, fragment, regulations, fixed, which differs from the order Sheet
     * takes (mode, regulations, fixed, fragment); callers must match this constructor.
     */
    public RegulationsSheetBody(int changed, bh1 modeContent, bh1 fragmentContent, bh1 regulationsContent, bh1 fixedContent,
               RegulationsFragmentV2 fragment, ScreenState screenState, boolean waiting) {
        super(2);
        this.modeContent = modeContent;
        this.fragmentContent = fragmentContent;
        this.regulationsContent = regulationsContent;
        this.fixedContent = fixedContent;
        this.fragment = fragment;
        this.screenState = screenState;
        this.waiting = waiting;
    }

    @Override
    public Object n0(Object o, Object changed) {
        w50 composer = (w50) o;
        // Every path through n0 reaches the E call below after this one.
        composer.e(-1517950404);
        if (waiting) {
            // The sheet lambda is built only while waiting, so its casts never run otherwise.
            a40 sheet = zc.B(composer, 1924617123, (zg1) (inner, innerChanged) -> {
                RegulationsViews.Sheet((a40) modeContent, (a40) regulationsContent, (a40) fixedContent, (a40) fragmentContent,
                        ((w50) inner).composer, 0);
                return Unit.INSTANCE;
            });
            fragment.ScreenScaffold(screenState, sheet, composer, 0);
        }
        composer.E();
        return Unit.INSTANCE;
    }
}
