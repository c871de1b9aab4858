/*
 * Binds BackPress to the security settings fragment; BackPress holds all of its behaviour.
 */
package pl.gov.mf.etoll.front.security.settings;

import common.BackPress;

/** The security settings' toolbar back: the system back. */
final class SettingsToolbarNavigation extends BackPress {
    SettingsToolbarNavigation(SecuritySettingsFragment fragment) {
        super(fragment);
    }
}
