/*
 * Stores the user's light or dark choice as the enum constant's name under Settings.APP_MODE, with
 * an empty string meaning no choice. The stored choice is resolved against the device theme for
 * reading, and mapped to AppCompat's night mode for drawing.
 */
package pl.gov.mf.etoll.appmode

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import common.DisplayMode
import common.ThemeUseCases
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/** How the app is drawn: light or dark. */
enum class AppMode { DARK_MODE, LIGHT_MODE }

/** The mode the app is drawn in: the one the user chose (stored), else the device's. */
class AppModeManager(context: Context, private val settings: SettingsStore) {
    /**
     * Queried on every getCurrentAppMode call that finds no stored choice.
     */
    private val theme = ThemeUseCases.GetThemeUseCase(context)

    /**
     * With nothing stored and a dark device, the result is DARK_MODE; with LIGHT_MODE stored, it
     * is LIGHT_MODE whatever the device shows.
     */
    fun getCurrentAppMode(): AppMode = getMode() ?: when (theme.execute()) {
        DisplayMode.DARK_MODE -> AppMode.DARK_MODE
        DisplayMode.LIGHT_MODE -> AppMode.LIGHT_MODE
    }

    /** The mode the user chose; null: the device's. */
    fun getMode(): AppMode? = settings.readString(Settings.APP_MODE).takeIf { it.isNotEmpty() }?.let { AppMode.valueOf(it) }

    /**
     * Null stores the empty string, which getMode reads back as no choice. Any other stored text
     * must match a constant's name exactly, or getMode's valueOf throws IllegalArgumentException.
     */
    fun setMode(mode: AppMode?) = settings.write(Settings.APP_MODE, mode?.name ?: "")

    /** The night mode the activity is drawn in (AppCompat's), by the mode chosen. */
    fun nightMode(): Int = when (getMode()) {
        AppMode.DARK_MODE -> AppCompatDelegate.MODE_NIGHT_YES
        AppMode.LIGHT_MODE -> AppCompatDelegate.MODE_NIGHT_NO
        // With no stored choice, the system setting decides; the theme that getCurrentAppMode asks
        // is not consulted here.
        null -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
