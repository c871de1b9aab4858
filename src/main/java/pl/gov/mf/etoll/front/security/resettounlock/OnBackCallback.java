/*
 * Binds BackPress to the PIN reset fragment; the superclass holds all of its behaviour.
 */
package pl.gov.mf.etoll.front.security.resettounlock;

import common.BackPress;

/** The PIN reset's toolbar back: the system back, which this screen handles. */
final class OnBackCallback extends BackPress {
    OnBackCallback(SecurityResetPinCodeToUnlockFragment fragment) {
        super(fragment);
    }
}
