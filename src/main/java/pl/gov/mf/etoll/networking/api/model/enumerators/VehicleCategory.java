/*
 * Maps the server's category codes to constants with title keys; of looks a code up by exact,
 * case-sensitive match.
 */
package pl.gov.mf.etoll.networking.api.model.enumerators;

import pl.gov.mf.etoll.translations.TranslationKeys;

/** A vehicle's toll category as the server names it ({@code code}), with the key of its title. */
public enum VehicleCategory {
    /**
     * MOTORCYCLE and LIGHT share one title key, so both show the same title.
     */
    MOTORCYCLE("motorcycle", TranslationKeys.VEHICLE_CATEGORY_LIGHT),
    LIGHT("light", TranslationKeys.VEHICLE_CATEGORY_LIGHT),
    LIGHT_MEDIUM("light_medium", TranslationKeys.VEHICLE_CATEGORY_LIGHT_MEDIUM),
    MEDIUM("medium", TranslationKeys.VEHICLE_CATEGORY_MEDIUM),
    MEDIUM_HEAVY("medium_heavy", TranslationKeys.VEHICLE_CATEGORY_MEDIUM_HEAVY),
    HEAVY("heavy", TranslationKeys.VEHICLE_CATEGORY_HEAVY),
    BUS("bus", TranslationKeys.VEHICLE_CATEGORY_BUS);

    public final String code;
    public final TranslationKeys titleKey;

    VehicleCategory(String code, TranslationKeys titleKey) {
        this.code = code;
        this.titleKey = titleKey;
    }

    /** The category of a server code; null for one the app does not know. */
    public static VehicleCategory of(String code) {
        // A null code gives null without throwing, because equals is called on the constant's
        // code, never on the argument.
        for (VehicleCategory category : values()) {
            if (category.code.equals(code)) {
                return category;
            }
        }
        return null;
    }
}
