/*
 * Reads the acceptance and registration flags from the settings store to pick one of three modes.
 * It loads the regulations' JSON from the repository and picks the text for the translator's
 * current language. Accepting is passed straight to the repository.
 */
package pl.gov.mf.etoll.front.regulationsv2

import common.RegulationsRepository
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.SupportedLanguages
import pl.gov.mf.etoll.translations.Translator

/** The regulations in force in the current language, and whether this device has accepted them. */
class RegulationsProvider(
    private val repository: RegulationsRepository,
    private val settings: SettingsStore,
    private val translator: Translator,
) {
    /** REGISTRATION: a device not registered yet accepts them first; NEW_REGULATIONS: a registered device accepts them. */
    enum class Mode { REGISTRATION, NEW_REGULATIONS, ALL_ACCEPTED }

    fun isRegistered(): Boolean = settings.readBoolean(Settings.REGISTERED)

    fun mode(): Mode = when {
        // The acceptance flag is checked first, so ALL_ACCEPTED wins even on a device that is not
        // registered.
        settings.readBoolean(Settings.REGULATIONS_ACCEPTED) -> Mode.ALL_ACCEPTED
        isRegistered() -> Mode.NEW_REGULATIONS
        else -> Mode.REGISTRATION
    }

    /** Their text in the current language, else in Polish; throws when they cannot be loaded. */
    fun regulations(): String {
        // Throws if the loaded JSON has no "texts" object.
        val texts = repository.load().getJSONObject("texts")
        // optString gives an empty string for a missing language, and so does an empty entry;
        // either case falls back to Polish. If Polish is missing as well, getString throws.
        return texts.optString(translator.current().code).ifEmpty { texts.getString(SupportedLanguages.POLISH.code) }
    }

    /**
     * Does not touch the settings flags here; what the repository stores is its own concern.
     */
    fun accept() = repository.accept()
}
