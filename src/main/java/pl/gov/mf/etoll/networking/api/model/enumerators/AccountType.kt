/*
 * Maps the server's account type strings to constants with their label keys; fromValue returns
 * NONE, which has no label, for null, empty or unknown strings.
 */
package pl.gov.mf.etoll.networking.api.model.enumerators

import pl.gov.mf.etoll.translations.TranslationKeys

/** An account's type as the server names it, with the key of its label. */
enum class AccountType(val value: String, @JvmField val translationKey: TranslationKeys?) {
    PREPAID("prepaid", TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_PREPAID),
    POSTPAID("postpaid", TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_POSTPAID),
    NONE("", null);

    companion object {
        fun fromValue(value: String?): AccountType = entries.firstOrNull { it.value == value } ?: NONE
    }
}
