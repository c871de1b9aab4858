package pl.gov.mf.etoll.front.regulationsv2;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Lambda;
import wxrvyn.jg1;
import kotlin.Unit;

/** RegulationsContent's accept: the view model accepts the regulations. */
public final class ContentAcceptClick extends Lambda implements jg1 {
    private final ViewModel viewModel;

    public ContentAcceptClick(ViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object I0() {
        ((RegulationsFragmentV2ViewModel) viewModel).accept();
        return Unit.INSTANCE;
    }
}
