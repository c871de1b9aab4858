/*
 * Robolectric test of critical message dialogs raised with CriticalMessages.show on the activity's
 * fragment manager. The translator is switched to English before the activity starts, so both
 * dialogs are checked in English, and the first is dismissed with OK before the second is shown.
 */
package pl.gov.mf.etoll

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import common.CriticalMessageState
import common.CriticalMessages
import common.ErrorSource
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.SupportedLanguages

@RunWith(RobolectricTestRunner::class)
class CriticalMessageTest {

    /**
     * Device.allowAll runs before setup, so whatever it arranges is in place when the activity is
     * created.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).also {
        Device.allowAll()
        it.setup()
        Screen.idle()
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWarningAndADefaultMessageInEnglish() {
        ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.translator.switchTo(SupportedLanguages.ENGLISH)
        val fragments = start().get().supportFragmentManager
        CriticalMessages.show(fragments, CriticalMessageState.Yellow(ErrorSource.Gps))
        Screen.idle()
        assertTrue(Screen.texts().containsAll(listOf("Warning", "Weak GPS signal.")))
        Screen.tap("OK")
        // A Default state from another source gets the general Important message title instead of
        // Warning.
        CriticalMessages.show(fragments, CriticalMessageState.Default(ErrorSource.DataConnection))
        Screen.idle()
        assertTrue(Screen.texts().containsAll(listOf("Important message", "The indicator shows the internet connection.")))
    }
}
