/*
 * Robolectric tests of the About screen, which a returning user opens from the main menu in
 * @Before. The checks compare the shown texts with the installed versionName and the number passed
 * to Device.startReturningUser, follow a switch of the translator to English, and read the intent
 * or destination each card's button leads to. @After idles the main looper so that queued work
 * ends before the next test.
 */
package pl.gov.mf.etoll

import android.content.Intent
import android.os.Build
import android.os.Looper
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
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.SupportedLanguages

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var activity: MainActivity
    /**
     * Looked up on each use, so it follows the activity's current host fragment.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * versionName may be null, so the !! in the first test turns a missing one into a failure.
     */
    private val version get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName

    /** A returning user opens "About the app" from the main menu. */
    @Before
    fun openAbout() {
        activity = Device.startReturningUser("PL000100999").get()
        Screen.tap("Więcej")
        Screen.tap("O aplikacji")
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call takes the next recorded start off Robolectric's queue, so calls go once per tap,
     * in tap order; it is null when nothing started.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun showsItsCardsWithTheRealVersionAndFollowsTheLanguage() {
        assertEquals(R.id.about, nav.currentDestination!!.id)
        assertTrue(version!!.isNotEmpty())
        assertTrue(Screen.texts().containsAll(listOf("O aplikacji", "Zainstalowana wersja: $version", "PL000100999",
            "Regulamin i zgody", "Deklaracja dostępności", "Informacje o systemie", "${Build.VERSION.SDK_INT}")))
        app.appComponent.translator.switchTo(SupportedLanguages.ENGLISH)
        Screen.idle()
        assertTrue(Screen.texts().containsAll(listOf("About the app", "Installed version: $version", "PL000100999", "API level: ")))
    }

    @Test
    fun eachCardsButtonActs() {
        Screen.tap("Udostępnij")
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the real share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        assertEquals("PL000100999", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        Screen.tap("Sprawdź aktualizacje")
        assertEquals(Intent.ACTION_VIEW to "market://details?id=pl.gov.mf.etoll", started().let { it.action to it.dataString })
        Screen.tap("Otwórz deklarację")
        assertEquals("https://example.org/deklaracja-dostepnosci-android", started().dataString)
        // the regulations document in about mode: nothing to accept
        Screen.tap("Pokaż regulamin")
        assertEquals(R.id.registrationRegulations, nav.currentDestination!!.id)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("configurationType"))
        assertFalse(Screen.texts().contains("Akceptuję"))
        // Back must return to About with its content still shown.
        Screen.back()
        assertEquals(R.id.about, nav.currentDestination!!.id)
        assertTrue(Screen.texts().contains("PL000100999"))
    }
}
