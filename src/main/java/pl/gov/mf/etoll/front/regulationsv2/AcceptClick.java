/*
 * Wraps the accept button's click as a no-argument Kotlin lambda that calls accept on the
 * fragment's view model.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The accept button's click: the screen's view model accepts the regulations. */
public final class AcceptClick extends Lambda implements Function0 {
    private final RegulationsFragmentV2 fragment;

    public AcceptClick(RegulationsFragmentV2 fragment) {
        // The 0 passed to the base class is this lambda's arity, matching invoke with no
        // arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ((RegulationsFragmentV2ViewModel) fragment.getViewModel()).accept();
        // The cast throws if the fragment's view model is not a RegulationsFragmentV2ViewModel.
        return Unit.INSTANCE;
    }
}
