/*
 * Default done action that renderAmountInput uses when defaults bit 8 is set; it does nothing and
 * returns unit.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.Fn0;
import lib.LambdaBase;
import lib.UnitValue;

public final class NoopAction extends LambdaBase implements Fn0 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
