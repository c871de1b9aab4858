/*
 * Composes the lock screen content from the fragment's view model. Each call fetches the view
 * model anew, casts it to SecurityUnlockWithPinCodeViewModel and hands it to UnlockScreen with the
 * composer, then returns Unit.
 */
package pl.gov.mf.etoll.front.security.unlock;

import common.SecurityViewsKt;
import kotlin.Unit;
import wxrvyn.w50;
import wxrvyn.zg1;

/** The lock screen's texts above the PIN pad. */
final class UnlockContent implements zg1<w50, Integer, Object> {
    private final SecurityUnlockWithPinCodeFragment fragment;

    UnlockContent(SecurityUnlockWithPinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object n0(w50 composer, Integer changed) {
        SecurityViewsKt.UnlockScreen((SecurityUnlockWithPinCodeViewModel) fragment.getViewModel(), composer.composer, 0);
        return Unit.INSTANCE;
    }
}
