/*
 * Handles a chip selection: it writes a copy of the tapped entry with the current time into the
 * section's selected state, then passes the tapped entry to the amount callback. renderAmountInput
 * compares the selected entry with the last one it saw, so a new timestamp reformats the input
 * even when the same chip is tapped again.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.Fn1;
import lib.LambdaBase;
import lib.StateHolder;
import lib.UnitValue;

public final class ChipSelectHandler extends LambdaBase implements Fn1 {
    public final Fn1<AmountEntry, UnitValue> onAmountSelected;
    public final StateHolder<AmountEntry> selectedState;

    public ChipSelectHandler(StateHolder selectedState, Fn1 onAmountSelected) {
        super(1);
        this.onAmountSelected = onAmountSelected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object value) {
        AmountEntry amount = (AmountEntry) value;
        // A fresh timestamp makes the same chip count as a new selection
        AmountEntry stamped = new AmountEntry(System.currentTimeMillis(), amount.value, amount.manual);
        selectedState.setValue(stamped);
        // The callback receives the tapped entry as it came in, not the timestamped copy.
        onAmountSelected.invoke(amount);
        return UnitValue.INSTANCE;
    }
}
