/*
 * Draws SecuritySettingsToolbar with the composer carried by its argument and changed flags of 0.
 * The constructor keeps nothing, so every instance draws the same toolbar.
 */
package pl.gov.mf.etoll.front.security.settings;

import common.SecurityViewsKt;
import kotlin.Unit;
import wxrvyn.w50;
import wxrvyn.zg1;

/** The security settings' toolbar: the title; the rows are in the list below it. */
final class SettingsContent implements zg1<w50, Integer, Object> {
    SettingsContent(SecuritySettingsFragment fragment) {
    }

    @Override
    public Object n0(w50 composer, Integer changed) {
        SecurityViewsKt.SecuritySettingsToolbar(composer.composer, 0);
        return Unit.INSTANCE;
    }
}
