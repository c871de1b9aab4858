/*
 * Backs the language screen. languages is the fixed list of SupportedLanguages, selectedLanguage
 * mirrors the translator's own live language, and mode says whether the screen runs in
 * registration. A tap switches the translator and emits APPLY_NEW_LANGUAGE for the screen to act
 * on.
 */
package pl.gov.mf.etoll.front.settings.languagesettingsv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.translations.SupportedLanguages
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/**
 * The language screen: lists the supported languages, marks the current one and switches the app's texts to the one
 * tapped, which then applies (in registration: on to the regulations that wait for acceptance).
 */
class LanguageSettingsViewModelV2 : BaseComposeViewModel() {
    enum class RegistrationMode { REGISTRATION, APP_REGISTERED }

    enum class LanguageSettingsNavigation { NONE, APPLY_NEW_LANGUAGE, NEW_REGULATIONS_TO_ACCEPT, GO_BACK_TO_SETTINGS }

    lateinit var translator: Translator

    /**
     * Built once, in the enum's declaration order.
     */
    val languages: LiveData<List<SupportedLanguages>> = MutableLiveData(SupportedLanguages.values().toList())
    /**
     * Delegates to the translator, so a switch made by switchLanguage shows here without this
     * class setting anything.
     */
    val selectedLanguage: LiveData<SupportedLanguages> get() = translator.language
    val mutableMode = MutableLiveData<RegistrationMode>()
    val mode: LiveData<RegistrationMode> get() = mutableMode
    /**
     * Starts at NONE, so an observer sees no navigation until the user makes a choice.
     */
    val mutableNavigation = MutableLiveData(LanguageSettingsNavigation.NONE)
    val navigation: LiveData<LanguageSettingsNavigation> get() = mutableNavigation

    val screenTitle: String get() = translator.translate(TranslationKeys.APP_LANGUAGE_SETTINGS_TITLE)
    val screenDescription: String get() = translator.translate(TranslationKeys.APP_LANGUAGE_SETTINGS_CONTENT)

    fun switchLanguage(language: SupportedLanguages) {
        translator.switchTo(language)
        // Uses setValue, so this must run on the main thread. applyRegistration uses postValue and
        // may be called from any thread.
        mutableNavigation.value = LanguageSettingsNavigation.APPLY_NEW_LANGUAGE
    }

    /** Registration goes on to the regulations in the new language, to be accepted again. */
    fun applyRegistration() {
        mutableNavigation.postValue(LanguageSettingsNavigation.NEW_REGULATIONS_TO_ACCEPT)
    }
}
