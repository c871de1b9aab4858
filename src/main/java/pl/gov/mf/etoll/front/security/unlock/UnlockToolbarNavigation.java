/*
 * Binds BackPress's back handling to the lock screen fragment and adds nothing of its own.
 */
package pl.gov.mf.etoll.front.security.unlock;

import common.BackPress;

/** The lock screen's toolbar back: the system back, which this screen refuses. */
final class UnlockToolbarNavigation extends BackPress {
    UnlockToolbarNavigation(SecurityUnlockWithPinCodeFragment fragment) {
        super(fragment);
    }
}
