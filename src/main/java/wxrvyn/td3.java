package wxrvyn;

import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsFragmentV2;

/** What back does on the regulations sheet: the activity's back. */
public final class td3 extends Lambda implements jg1 {
    private final RegulationsFragmentV2 fragment;

    public td3(RegulationsFragmentV2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object I0() {
        return c.s(fragment.requireContext());
    }
}
