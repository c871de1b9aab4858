/*
 * Handles each edit of the amount field. The raw field value goes to fieldState. A new AmountEntry
 * is built from its text with the current time and the manual flag true. That entry is stored in
 * displayState and passed to onAmountChange.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AmountEntry;
import lib.FieldValue;
import lib.Fn1;
import lib.LambdaBase;
import lib.LibCompose;
import lib.StateHolder;
import lib.UnitValue;

/** The amount field's text changed: it is shown, and passed on as an amount typed by hand. */
public final class AmountTextChange extends LambdaBase implements Fn1 {
    private final Fn1<AmountEntry, UnitValue> onAmountChange;
    private final StateHolder<AmountEntry> displayState;
    private final StateHolder<FieldValue> fieldState;

    public AmountTextChange(TecsAmountSelectionFragmentV2 fragment, Fn1<AmountEntry, UnitValue> onAmountChange,
            StateHolder<AmountEntry> displayState, StateHolder<FieldValue> fieldState) {
        super(1);
        this.onAmountChange = onAmountChange;
        this.displayState = displayState;
        this.fieldState = fieldState;
    }

    @Override
    public Object invoke(Object value) {
        FieldValue field = (FieldValue) value;
        // The order is fieldState, then displayState, then the callback, so the callback runs with
        // both holders already updated.
        fieldState.setValue(field);
        AmountEntry entry = new AmountEntry(System.currentTimeMillis(), LibCompose.fieldText(field.value), true);
        displayState.setValue(entry);
        onAmountChange.invoke(entry);
        return UnitValue.INSTANCE;
    }
}
