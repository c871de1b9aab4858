/*
 * Keeps every setting as a string in a private SharedPreferences file named settings; booleans are
 * read back by parsing that text.
 */
package pl.gov.mf.etoll.storage.settings

import android.content.Context

/** The settings store: every [Settings] key on SharedPreferences, so it survives restarts. */
class SettingsStore(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun readString(key: Settings): String = preferences.getString(key.name, key.defaultValue) ?: key.defaultValue

    fun readBoolean(key: Settings): Boolean = readString(key).toBoolean()

    fun write(key: Settings, value: Any) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        preferences.edit().putString(key.name, value.toString()).apply()
    }
}
