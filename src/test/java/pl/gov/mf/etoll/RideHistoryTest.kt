package pl.gov.mf.etoll

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import common.RideConfiguration
import common.formatTime
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import shared.Vehicle

/** Ended rides are listed in the ride history (from the more menu), newest first, and survive a restart; a tap opens their details. */
@RunWith(RobolectricTestRunner::class)
class RideHistoryTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun historyListsRecordedRidesAndOpensTheirDetails() {
        Device.returningUser()
        val volvo = Vehicle("KR 7Y55A", brand = "Volvo", model = "FH")
        app.rideHistory.record(RideConfiguration(true, false, volvo, false, CoreMonitoringDeviceType.ZSL, "KR 7Y55A"), 1_700_000_000_000, 1_700_003_600_000)
        app.rideHistory.record(RideConfiguration(false, true, Vehicle("WA 12345"), false, CoreMonitoringDeviceType.APP, null), 1_700_010_000_000, 1_700_020_000_000)
        Device.restart(Device.start())
        Screen.tap("Więcej")
        Screen.tap("Historia przejazdów")
        val texts = Screen.texts()
        val tolled = "Przejazd płatny KR 7Y55A\n${formatTime(1_700_000_000_000)} - ${formatTime(1_700_003_600_000)}"
        assertTrue(texts.contains("Historia przejazdów") && texts.indexOf("Przewóz SENT WA 12345\n${formatTime(1_700_010_000_000)} - ${formatTime(1_700_020_000_000)}") < texts.indexOf(tolled))
        Screen.tap(tolled)
        assertTrue(Screen.texts().containsAll(listOf("Przejazd płatny", "Rozpoczęcie: ${formatTime(1_700_000_000_000)}", "Numer rejestracyjny: KR 7Y55A",
            "Marka: Volvo", "Model: FH", "Urządzenie lokalizujące: ZSL")))
    }
}
