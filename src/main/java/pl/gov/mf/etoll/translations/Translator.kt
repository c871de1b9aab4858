/*
 * Loads all texts once at construction and answers lookups from memory. switchTo keeps the
 * language the same in three places: the settings, a LiveData for observers, and a Compose state.
 * translate reads only the Compose state, so the language in effect is the one switchTo set last,
 * or the stored language at construction.
 */
package pl.gov.mf.etoll.translations

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.json.JSONObject
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/**
 * Turns translation keys into the texts of the current language, read from the shipped data file
 * (res/raw/translations.json: one object of key -> text per language code). A text missing in the current language
 * falls back to Polish, else it is [NO_TRANSLATION]. The chosen language is kept in the settings.
 */
class Translator(context: Context, private val settings: SettingsStore) {
    /**
     * Reads the whole file into one JSONObject on the constructing thread; malformed JSON throws
     * there.
     */
    private val texts: JSONObject =
        JSONObject(context.resources.openRawResource(R.raw.translations).bufferedReader(Charsets.UTF_8).use { it.readText() })

    private val mutableLanguage = MutableLiveData(current())

    /** The language as Compose state: a screen that translates while it composes recomposes when it changes. */
    private val composeLanguage = mutableStateOf(current())

    /** The current language; changes when the user switches it. */
    val language: LiveData<SupportedLanguages> get() = mutableLanguage

    fun current(): SupportedLanguages =
        SupportedLanguages.fromCode(settings.readString(Settings.SELECTED_LANGUAGE)) ?: SupportedLanguages.POLISH

    fun switchTo(language: SupportedLanguages) {
        settings.write(Settings.SELECTED_LANGUAGE, language.code)
        // postValue delivers later on the main thread, so observers see the new language after
        // switchTo returns.
        mutableLanguage.postValue(language)
        composeLanguage.value = language
    }

    fun translate(key: TranslationKeys): String =
        texts.optJSONObject(composeLanguage.value.code)?.optString(key.key, null)
            ?: texts.optJSONObject(SupportedLanguages.POLISH.code)?.optString(key.key, null)
            ?: NO_TRANSLATION

    companion object {
        /** The text of a key that has none; screens hide what has no translation. */
        const val NO_TRANSLATION = "NO_TRANSLATION"
    }
}
