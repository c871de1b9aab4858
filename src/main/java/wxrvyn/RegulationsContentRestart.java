/*
 * Captures everything RegulationsContent needs, so a later recomposition can call it again with
 * only a new composer.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;
import shared.ScreenState;

/** Recomposes RegulationsFragmentV2.RegulationsContent with the arguments it was called with. */
public final class RegulationsContentRestart extends Lambda implements zg1 {
    private final RegulationsFragmentV2 fragment;
    private final ScreenState screenState;
    private final boolean visible;
    private final Function0 onAccept;
    private final int changed;

    public RegulationsContentRestart(RegulationsFragmentV2 fragment, ScreenState screenState, boolean visible, Function0 onAccept, int changed) {
        super(2);
        this.fragment = fragment;
        this.screenState = screenState;
        this.visible = visible;
        this.onAccept = onAccept;
        this.changed = changed;
    }

    @Override
    public Object n0(Object composer, Object ignored) {
        // changed | 1 sets bit 0, so 4 becomes 5 and 5 stays 5; the composer argument must be of
        // the base composer type or the cast fails.
        RegulationsFragmentV2.RegulationsContent(fragment, screenState, visible, onAccept, (w50) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
