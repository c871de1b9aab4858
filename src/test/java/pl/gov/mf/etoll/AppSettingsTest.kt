/*
 * Robolectric tests of the settings screen, which a returning user opens from the main menu in
 * @Before. They cover switching the language, saving dark mode and keeping it after a restart, and
 * the bubble option that needs the draw-over-apps permission. The checks read the shown texts, the
 * activity's configuration and night mode, the stored settings and the next started activity.
 */
package pl.gov.mf.etoll

import android.content.res.Configuration
import android.os.Looper
import android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Kept to read the live activity's configuration once the mode is saved.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val bubble = "Pokazuj dymek, gdy aplikacja działa w tle"

    /** A returning user opens the settings from the main menu. */
    @Before
    fun openSettings() {
        controller = Device.startReturningUser()
        Screen.tap("Więcej")
        Screen.tap("Ustawienia")
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheLanguageAndModeAndReadsTheNewLanguageAfterASwitch() {
        assertTrue(Screen.texts().containsAll(listOf("Wybrany tryb: Jak w urządzeniu", "Wybrany język: Polski")))
        Screen.tap("Zmień język")
        assertTrue(Screen.texts().containsAll(listOf("Język aplikacji", "* POLISH", "ENGLISH")))
        Screen.tap("ENGLISH")
        assertTrue(Screen.texts().containsAll(listOf("Settings", "Selected language: English")))
        Screen.back()
        // Back from settings finds the main screen already in English, so the switch reaches
        // beyond the settings screen.
        assertTrue(Screen.texts().containsAll(listOf("Road Toll", "Battery", "More")))
    }

    @Test
    fun darkModeSavedSwitchesTheNightModeAndSurvivesARestart() {
        Screen.tap("Zmień tryb")
        Screen.tap("Ciemny")
        Screen.tap("Zapisz")
        assertTrue(Screen.texts().contains("Wybrany tryb: Ciemny"))
        // uiMode packs several flags; the mask keeps only the night bits before comparing.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // A new activity built from scratch must read the saved mode; its local night mode shows
        // the choice was stored, not only applied.
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, restarted.delegate.localNightMode)
    }

    @Test
    fun theBubbleAsksToDrawOverAppsAndCancelLeavesItOff() {
        Screen.tap(bubble)
        Screen.tap("Anuluj")
        // Cancelling leaves the setting off, while going to the system settings in the second
        // round stores it on.
        assertFalse(app.appComponent.settings.readBoolean(Settings.SHOW_BUBBLE))
        Screen.tap(bubble)
        Screen.tap("Przejdź do ustawień")
        assertEquals(ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertTrue(app.appComponent.settings.readBoolean(Settings.SHOW_BUBBLE))
    }
}
