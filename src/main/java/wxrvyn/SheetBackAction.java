/*
 * Runs the activity's back when invoked, through ScreenHelpers.pressBack with the fragment's
 * context. The fragment must be attached, because requireContext otherwise throws
 * IllegalStateException, and its context must be a ComponentActivity.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;

/** What back does on the regulations sheet: the activity's back. */
public final class SheetBackAction extends Lambda implements Function0 {
    private final RegulationsFragmentV2 fragment;

    public SheetBackAction(RegulationsFragmentV2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return ScreenHelpers.pressBack(fragment.requireContext());
    }
}
