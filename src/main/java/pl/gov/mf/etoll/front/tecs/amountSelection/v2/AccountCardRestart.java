/*
 * Restart block for the account balance card: when the composer re-runs the card's scope, it calls
 * renderAccountBalance again with the same fragment and account and the stored flags with the
 * lowest bit set.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AccountData;
import lib.Composer;
import lib.Fn2;
import lib.LambdaBase;
import lib.UnitValue;

public final class AccountCardRestart extends LambdaBase implements Fn2 {
    public final TecsAmountSelectionFragmentV2 fragment;
    public final AccountData account;
    /**
     * Flags of the original renderAccountBalance call, kept so a restart can pass them back.
     */
    public final int changed;

    public AccountCardRestart(int changed, TecsAmountSelectionFragmentV2 fragment, AccountData account) {
        super(2);
        this.fragment = fragment;
        this.account = account;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored; the stored ones get the lowest bit set, e.g. 8 becomes
        // 9.
        int flags = changed | 1;
        fragment.renderAccountBalance(account, composer, flags);
        return UnitValue.INSTANCE;
    }
}
