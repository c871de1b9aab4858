/*
 * Checks the app lock: setting a PIN and a password, changing or switching off the lock with the
 * password, a locked start that needs the right PIN, resetting a forgotten PIN with the recovery
 * password, and unlocking with biometrics. Each test begins from the same Device.returningUser
 * state. It may write settings straight through the app component before or after start(), which
 * opens a fresh activity. Results are checked both through the current navigation destination and
 * through the stored settings.
 */
package pl.gov.mf.etoll

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.stubs.Biometrics

@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    /**
     * A getter, so every read goes through the current application's component.
     */
    private val settings get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.settings
    /**
     * Null until start() runs; each start replaces it.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Reads the current destination on each access. It throws when start() has not run or no
     * destination is set.
     */
    private val at get() = (controller!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    /** A returning user. */
    @Before
    fun returningUser() {
        // Runs before every test, so each test begins as the same returning user; the number is
        // passed on as it stands.
        Device.returningUser("PL000100999")
    }

    @After
    fun idle() {
        // Drains pending main-looper work. It also resets the static Biometrics.enrolled switch,
        // which would otherwise carry into the next test.
        shadowOf(Looper.getMainLooper()).idle()
        Biometrics.enrolled = false
    }

    /** Starts the app anew, as a restart does. */
    private fun start() {
        // Takes the previous activity through pause, stop and destroy in lifecycle order before
        // starting a new one, as a real restart would.
        controller?.pause()?.stop()?.destroy()
        controller = Device.start()
    }

    private fun tapAll(vararg texts: String) = texts.forEach { Screen.tap(it) }

    private fun securityOn() {
        // Writing these settings skips the setup screens. Calling start() after this makes the app
        // open locked.
        settings.write(Settings.PIN, "1234")
        settings.write(Settings.PASSWORD, "secret")
    }

    @Test
    fun configuringSetsAPinAndAPassword() {
        start()
        tapAll("Więcej", "Zabezpieczenia")
        assertTrue(Screen.texts().containsAll(listOf("Zabezpieczenia", "Kod PIN i biometria")))
        // The PIN is entered by tapping the digit keys one at a time.
        tapAll("Skonfiguruj", "1", "2", "3", "4")
        Screen.type("secret")
        Screen.tap("Zapisz")
        assertEquals(R.id.securitySettings, at)
        assertTrue(Screen.texts().containsAll(listOf("Zmień kod PIN", "Wyłącz zabezpieczenia", "Odblokowanie biometrią")))
        // Pairing the two values checks both the PIN and the password in one assertion.
        assertEquals("1234" to "secret", settings.readString(Settings.PIN) to settings.readString(Settings.PASSWORD))
    }

    @Test
    fun resetAndSwitchOffAreConfirmedWithThePassword() {
        start()
        securityOn()
        settings.write(Settings.IS_BIOMETRIC_AUTH_ON, true)
        tapAll("Więcej", "Zabezpieczenia")
        // The biometrics switch shows the setting written above.
        assertTrue(controller!!.get().findViewById<CompoundButton>(R.id.securityBiometrics).isChecked)
        Screen.tap("Zmień kod PIN")
        assertTrue(Screen.texts().contains("Potem ustawisz nowy kod PIN."))
        Screen.type("wrong")
        // "OK" closes the wrong-password error. After recreate, the test checks that the error
        // does not come back.
        tapAll("Potwierdź", "OK")
        controller!!.get().recreate()
        Screen.idle()
        assertFalse(Screen.texts().contains("Błędne hasło"))
        Screen.type("secret")
        // Once the right password is given, the digits set the new PIN.
        tapAll("Potwierdź", "5", "6", "7", "8")
        assertEquals(R.id.securitySettings, at)
        assertEquals("5678", settings.readString(Settings.PIN))
        Screen.tap("Wyłącz zabezpieczenia")
        assertTrue(Screen.texts().contains("Potem zabezpieczenia zostaną wyłączone."))
        Screen.type("secret")
        Screen.tap("Potwierdź")
        assertTrue(Screen.texts().contains("Skonfiguruj"))
        // Switching the lock off leaves the stored PIN empty, and the screen offers setup again.
        assertEquals("", settings.readString(Settings.PIN))
    }

    @Test
    fun withSecurityOnARestartOpensLockedUntilTheRightPin() {
        securityOn()
        start()
        assertEquals(R.id.unlock, at)
        Screen.back()
        // Back does not leave the unlock screen.
        assertEquals(R.id.unlock, at)
        tapAll("1", "1", "1", "1")
        // After one wrong PIN, two tries are left.
        assertTrue(Screen.texts().contains("Błędny kod PIN. Zostały 2 próby."))
        tapAll("1", "2", "3", "4")
        assertEquals(R.id.dashboard, at)
        start()
        // Three wrong PINs in a row. After that even the right PIN leaves the app on the unlock
        // screen, showing the recovery message.
        repeat(3) { tapAll("9", "9", "9", "9") }
        tapAll("1", "2", "3", "4")
        assertTrue(Screen.texts().contains("Trzeci błędny kod PIN. Odblokuj aplikację hasłem odzyskiwania."))
        assertEquals(R.id.unlock, at)
    }

    @Test
    fun aForgottenPinIsResetWithTheRecoveryPassword() {
        securityOn()
        start()
        Screen.tap("Nie pamiętam kodu PIN")
        Screen.back()
        // Back on the reset screen keeps the destination and starts a home intent instead, leaving
        // the app.
        assertEquals(R.id.resetPin, at)
        assertTrue(shadowOf(controller!!.get()).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        Screen.type("wrong")
        Screen.tap("Dalej")
        // A wrong recovery password also counts tries: two are left after the first.
        assertTrue(Screen.texts().contains("Błędne hasło. Zostały 2 próby."))
        Screen.type("secret")
        tapAll("Dalej", "4", "3", "2", "1")
        assertEquals(R.id.dashboard, at)
        assertEquals("4321", settings.readString(Settings.PIN))
    }

    @Test
    fun enrolledBiometricsUnlockWhenSwitchedOn() {
        securityOn()
        settings.write(Settings.IS_BIOMETRIC_AUTH_ON, true)
        Biometrics.enrolled = true
        start()
        // With the setting on and Biometrics.enrolled set before start, tapping the biometric
        // button reaches the dashboard.
        Screen.tap("Odblokuj biometrią")
        assertEquals(R.id.dashboard, at)
    }
}
