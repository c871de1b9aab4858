/*
 * The system's battery broadcast drives a listener through a lifecycle observer. observe registers
 * a receiver on every start and removes it on every stop, and levelOf maps each broadcast to a
 * warning level. Overheating outranks charge, and charging outranks a low percentage.
 */
package common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pl.gov.mf.etoll.interfaces.WarningsBasicLevels
import pl.gov.mf.mobile.utils.OverheatStatus

/** Told when a monitored part of the device changes its warning level. */
fun interface WarningLevelListener {
    fun onWarningLevelChanged(newLevel: WarningsBasicLevels)
}

/**
 * The battery's warning level from the system's battery broadcast: an overheated battery is red, a warm one yellow;
 * otherwise a charging battery is green, and a discharging one is red at [CRITICAL_PERCENT] or below, yellow at
 * [LOW_PERCENT] or below, else green.
 */
class BatteryMonitor(private val context: Context) {
    /** Tells [listener] the battery's level while [owner] is started. */
    fun observe(owner: LifecycleOwner, listener: WarningLevelListener) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = listener.onWarningLevelChanged(levelOf(intent))
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                // registerReceiver returns the last sticky battery intent, so the listener gets a
                // level at once on start instead of waiting for the next change.
                context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { receiver.onReceive(context, it) }
            }

            // Paired with onStart, so the receiver is registered only between start and stop.
            override fun onStop(owner: LifecycleOwner) = context.unregisterReceiver(receiver)
        })
    }

    fun overheatOf(battery: Intent): OverheatStatus = when {
        battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) == BatteryManager.BATTERY_HEALTH_OVERHEAT -> OverheatStatus.CRITICAL
        // A missing health or temperature extra reads 0, which is neither overheat nor warm, so
        // the result is COLD.
        battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) >= WARM_TENTHS_CELSIUS -> OverheatStatus.WARNING
        else -> OverheatStatus.COLD
    }

    fun levelOf(battery: Intent): WarningsBasicLevels {
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Missing extras default to -1, and a scale of 0 would divide by zero below, so either
        // case gives UNKNOWN before any overheat check.
        if (level < 0 || scale <= 0) return WarningsBasicLevels.UNKNOWN
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
        // FULL counts as charging, so a full battery on a charger is GREEN whatever its percent.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        // Integer division rounds down. Level 29 of scale 200 gives 14, which is RED; level 31 of
        // scale 100 gives 31, which is GREEN.
        val percent = level * 100 / scale
        return when {
            overheatOf(battery) == OverheatStatus.CRITICAL -> WarningsBasicLevels.RED
            overheatOf(battery) == OverheatStatus.WARNING -> WarningsBasicLevels.YELLOW
            charging -> WarningsBasicLevels.GREEN
            percent <= CRITICAL_PERCENT -> WarningsBasicLevels.RED
            percent <= LOW_PERCENT -> WarningsBasicLevels.YELLOW
            else -> WarningsBasicLevels.GREEN
        }
    }

    companion object {
        const val LOW_PERCENT = 30
        const val CRITICAL_PERCENT = 15
        /** The battery's temperature (in tenths of a degree Celsius, as the system reports it) from which it is warm. */
        const val WARM_TENTHS_CELSIUS = 450
    }
}
