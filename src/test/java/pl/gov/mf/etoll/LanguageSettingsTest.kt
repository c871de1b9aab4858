/*
 * Reads the raw translations JSON once and, for every SupportedLanguages entry, compares the
 * placeholders of each Polish key with those of the same key in that language's block.
 */
package pl.gov.mf.etoll

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.gov.mf.etoll.translations.SupportedLanguages

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    /** Every language the language screen offers has a text for each key of the Polish texts, with the same placeholders. */
    @Test
    fun everyOfferedLanguageHoldsEveryTextWithItsPlaceholders() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        val texts = JSONObject(resources.openRawResource(R.raw.translations).bufferedReader().use { it.readText() })
        val polish = texts.getJSONObject(SupportedLanguages.POLISH.code)
        // Collects every brace-delimited token and sorts them, so their order in the sentence does
        // not matter but their count does. For example "Kwota {amount} zł" gives ["{amount}"], and
        // a translation that drops the token gives [] and fails.
        fun placeholders(text: String) = Regex("\\{[^}]*\\}").findAll(text).map { it.value }.sorted().toList()
        for (language in SupportedLanguages.values()) {
            val block = texts.getJSONObject(language.code)
            for (key in polish.keys()) {
                // getString throws for a key missing from the language block, so a missing text
                // fails too. Keys found only in other languages are never checked.
                assertEquals("${language.code}: $key", placeholders(polish.getString(key)), placeholders(block.getString(key)))
            }
        }
    }
}
