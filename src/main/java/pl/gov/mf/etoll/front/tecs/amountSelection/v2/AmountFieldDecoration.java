/*
 * Wraps the inner text field for LibCompose.FieldDecoration. The field composable and the composer
 * arrive as untyped arguments and are cast before use. The label text is fixed when the object is
 * built.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lib.AmountEntry;
import lib.Fn3;
import lib.LambdaBase;
import lib.LibCompose;
import lib.StateHolder;
import lib.UnitValue;

/** The amount field's content: its label while nothing is typed, then the field. */
public final class AmountFieldDecoration extends LambdaBase implements Fn3 {
    private final StateHolder<AmountEntry> displayState;
    private final String label;

    public AmountFieldDecoration(TecsAmountSelectionFragmentV2 fragment, StateHolder<AmountEntry> displayState, String label, int changed) {
        super(3);
        this.displayState = displayState;
        this.label = label;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object field, Object composer, Object changed) {
        // displayState is read on each invocation, not in the constructor. This lets the empty
        // check, which decides whether the label shows, follow every edit.
        LibCompose.FieldDecoration(label, displayState.getValue().value.isEmpty(),
                (Function2<? super Composer, ? super Integer, Unit>) field, ((lib.Composer) composer).composer, 0);
        return UnitValue.INSTANCE;
    }
}
