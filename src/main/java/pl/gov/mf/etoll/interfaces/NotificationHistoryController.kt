/*
 * Declares the store of posted notifications and the rules for showing one. A title or content
 * that matches a translation key's key is translated, and placeholders in the content are filled
 * from a JSON object. Implementations expose the list as LiveData and load a single notification
 * by id as a Single.
 */
package pl.gov.mf.etoll.interfaces

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import io.reactivex.Single
import org.json.JSONObject
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** The notifications the app has posted (a top-up result, ...), kept for the notification history, newest first. */
interface NotificationHistoryController {
    enum class Type { CRM }

    /**
     * A notification: [title] and [content] are translation keys or texts; each `{name}` in the content is replaced
     * by the value under name in [contentParams] (a JSON object). [date] in epoch milliseconds.
     */
    class Notification(val id: Long, val type: Type, val title: String, val content: String, val contentParams: String?, val date: Long) {
        fun titleText(translator: Translator) = text(translator, title)

        fun contentText(translator: Translator): String {
            // Null params act as an empty object, which returns the translated content unchanged;
            // malformed JSON throws a JSONException.
            val params = JSONObject(contentParams ?: "{}")
            // Each key replaces every {key} in the text: content "Paid {amount}" with
            // {"amount":"50"} gives "Paid 50". getString turns non-string values into text.
            return params.keys().asSequence().fold(text(translator, content)) { text, name -> text.replace("{$name}", params.getString(name)) }
        }

        fun dateText(context: Context): String =
            DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

        /**
         * Searches all keys one by one; a text that matches no key is shown as it is.
         */
        private fun text(translator: Translator, keyOrText: String) =
            TranslationKeys.values().firstOrNull { it.key == keyOrText }?.let { translator.translate(it) } ?: keyOrText
    }

    val notifications: LiveData<List<Notification>>

    fun add(type: Type, title: String, content: String, contentParams: String?)

    fun getNotification(id: Long): Single<Notification>

    fun delete(ids: Collection<Long>)

    fun deleteAll()
}
