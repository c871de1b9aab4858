/*
 * Robolectric tests of the dashboard's battery icon, driven by sticky ACTION_BATTERY_CHANGED
 * broadcasts. Each step compares the resource ids that the icon's drawable and status bar
 * background were created from, using light variants, or dark ones under the night qualifier.
 */
package pl.gov.mf.etoll

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.mobile.ui.components.views.DashboardStatusIconBattery

@RunWith(RobolectricTestRunner::class)
class BatteryIconTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** The dashboard's battery icon. */
    private fun icon(): DashboardStatusIconBattery = Device.startReturningUser().get().findViewById(R.id.dashboardBattery)

    /**
     * percent is sent against a scale of 100; temperature is in tenths of a degree Celsius, so the
     * default 250 is 25.0 °C and 460 is 46.0 °C.
     */
    private fun battery(percent: Int, charging: Boolean = false, tenthsCelsius: Int = 250, overheat: Boolean = false) {
        // Sticky, so a receiver registered later still gets the last state, and each call replaces
        // it.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsCelsius)
            .putExtra(BatteryManager.EXTRA_HEALTH, if (overheat) BatteryManager.BATTERY_HEALTH_OVERHEAT else BatteryManager.BATTERY_HEALTH_GOOD))
        Screen.idle()
    }

    private fun assertShows(icon: DashboardStatusIconBattery, battery: Int, bar: Int) {
        // createdFromResId names the resource the drawable was loaded from, so no pixel comparison
        // is needed.
        assertEquals(battery, shadowOf(icon.dashboardIconDrawable.drawable).createdFromResId)
        assertEquals(bar, shadowOf(icon.dashboardIconStatusBar.background).createdFromResId)
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun followsTheLevelChargingAndOverheat() {
        val icon = icon()
        assertShows(icon, R.drawable.ic_battery_level_light, R.drawable.ic_dashboard_status_gray_light)
        battery(80)
        assertShows(icon, R.drawable.ic_battery_level_green_light, R.drawable.ic_dashboard_status_green_light)
        battery(25)
        assertShows(icon, R.drawable.ic_battery_level_yellow_light, R.drawable.ic_dashboard_status_yellow_light)
        battery(10)
        assertShows(icon, R.drawable.ic_battery_level_red_light, R.drawable.ic_dashboard_status_red_light)
        battery(10, charging = true)
        // Charging at 10 percent shows green, so charging outranks the low level.
        assertShows(icon, R.drawable.ic_battery_level_green_light, R.drawable.ic_dashboard_status_green_light)
        battery(80, tenthsCelsius = 460)
        // A healthy 80 percent at 46.0 °C falls to yellow, so heat alone lowers the state.
        assertShows(icon, R.drawable.ic_battery_level_yellow_light, R.drawable.ic_dashboard_status_yellow_light)
        battery(80, overheat = true)
        // Overheat health gives red even at 80 percent and the default 25.0 °C.
        assertShows(icon, R.drawable.ic_battery_level_red_light, R.drawable.ic_dashboard_status_red_light)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkModeShowsTheDarkIconsFromTheStart() {
        val icon = icon()
        assertShows(icon, R.drawable.ic_battery_level_dark, R.drawable.ic_dashboard_status_gray_dark)
        battery(10)
        assertShows(icon, R.drawable.ic_battery_level_red_dark, R.drawable.ic_dashboard_status_red_dark)
    }
}
