package pl.gov.mf.etoll

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.front.MainActivity

@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsLanguagesMarksTheSelectedOneAndTapSwitchesTheTexts() {
        Device.allowAll()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // the screen as the app's settings open it
        nav.navigate(R.id.languageSettings)
        Screen.idle()
        assertTrue(Screen.texts().containsAll(listOf("Język aplikacji", "* POLISH", "ENGLISH", "GERMAN")))
        Screen.tap("ENGLISH")
        // it applies and goes back; the texts are English now
        assertEquals(R.id.language, nav.currentDestination!!.id)
        assertTrue(Screen.texts().containsAll(listOf("App language", "* ENGLISH", "POLISH")))
    }
}
