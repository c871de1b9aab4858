/*
 * Draws the sheet's accept slot by calling the fragment's AcceptButton.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.bh1;
import kotlin.Unit;
import wxrvyn.w50;

/** The sheet's part drawn by the fragment: its accept button. */
public final class SheetAcceptButton extends Lambda implements bh1 {
    private final RegulationsFragmentV2 fragment;

    public SheetAcceptButton(RegulationsFragmentV2 fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object X(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not used; the fragment gets fixed arguments every
        // time.
        fragment.AcceptButton(null, (w50) composer, 0, 1);
        return Unit.INSTANCE;
    }
}
