package pl.gov.mf.etoll.front.tecs.result;

import pl.gov.mf.etoll.base.BaseDatabindingViewModel;

import wxrvyn.qa2;

public final class TecsTransactionResultViewModel extends BaseDatabindingViewModel {
    /**
     * NONE is the starting value, so no navigation happens until a destination is set.
     */
    public final qa2<TecsTransactionResultViewModel.Destination> destination = new qa2<>(Destination.NONE);
    public final qa2<String> amount = new qa2<>("0.00");
    /**
     * Empty until Y fills these from the arguments or from translations.
     */
    public final qa2<String> errorTitle = new qa2<>();
    public final qa2<String> errorContent = new qa2<>();
    public final qa2<Boolean> statusCorrect = new qa2<>();

    public enum Destination {
        NONE,
        DASHBOARD,
        AMOUNT_SELECTION
    }
}
