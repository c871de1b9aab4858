/*
 * Does what AcceptClick does, but holds the view model directly instead of reaching it through the
 * fragment.
 */
package pl.gov.mf.etoll.front.regulationsv2;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** RegulationsContent's accept: the view model accepts the regulations. */
public final class ContentAcceptClick extends Lambda implements Function0 {
    private final ViewModel viewModel;

    /**
     * Accepts any ViewModel, but invoke casts it and throws for any other type.
     */
    public ContentAcceptClick(ViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ((RegulationsFragmentV2ViewModel) viewModel).accept();
        return Unit.INSTANCE;
    }
}
