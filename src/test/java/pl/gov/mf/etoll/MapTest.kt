package pl.gov.mf.etoll

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity

/** The map screen, reached through the graph with the arguments its callers pass. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = Device.startReturningUser("PL000100201").get()
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(type: String, sent: String? = null) {
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.map, bundleOf("mapType" to """{"type":"$type"}""", "sent" to sent))
        Screen.idle()
    }

    @Test
    fun showsASentRideWithThePhonesLocation() {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2; longitude = 21.0; time = 1 })
        open("CURRENT_LOCATION", """{"uid":"S1","startPoint":"Warszawa","endPoint":"Kraków","startDate":"2026-12-15","endDate":"2026-12-16"}""")
        assertTrue(Screen.texts().containsAll(listOf("Miejsce rozpoczęcia", "Warszawa", "Miejsce zakończenia", "Kraków",
            "Twoja lokalizacja", "2026-12-15", "2026-12-16")))
    }

    @Test
    fun aRideWithoutLocationDataShowsTheMissingText() {
        open("RIDE_DETAILS")
        assertTrue(Screen.texts().contains("Brak danych o lokalizacji przejazdu."))
        open("CURRENT_LOCATION")
        assertFalse(Screen.texts().contains("Twoja lokalizacja"))
        assertTrue(Screen.texts().contains("Brak danych o lokalizacji przejazdu."))
    }
}
