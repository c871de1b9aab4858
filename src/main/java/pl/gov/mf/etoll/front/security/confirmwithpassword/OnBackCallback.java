/*
 * Binds BackPress to the confirm-with-password fragment; all of its behaviour comes from
 * BackPress.
 */
package pl.gov.mf.etoll.front.security.confirmwithpassword;

import common.BackPress;

/** The confirm screen's toolbar back: the system back, up to the security settings. */
final class OnBackCallback extends BackPress {
    OnBackCallback(SecurityConfirmWithPasswordFragment fragment) {
        super(fragment);
    }
}
