/*
 * Keeps the ride's running state only in the settings. start writes the start time and clears the
 * end time, end writes the end time, and isRunning reads both. The service is started with the
 * "start" action and sent "stop" when the ride ends. end records and sends the ride only while the
 * coordinator holds a configuration.
 */
package common

import android.content.Intent
import androidx.core.content.ContextCompat
import org.json.JSONObject
import pl.gov.mf.etoll.core.foregroundservice.ForegroundService
import pl.gov.mf.etoll.storage.settings.Settings

/**
 * Starts and ends the configured ride: its start and end times in the settings, the foreground service while it
 * runs, the ride history and the server (through the sync manager) once it ends, and the cleanup once its summary is
 * left: the times, the configuration and its sent rides.
 */
class RideControl(private val app: AppComponent) {
    private val settings get() = app.settings

    val isRunning: Boolean
        get() = settings.readString(Settings.RIDE_START_TIMESTAMP).isNotEmpty() && settings.readString(Settings.RIDE_END_TIMESTAMP).isEmpty()

    fun start() {
        settings.write(Settings.RIDE_START_TIMESTAMP, System.currentTimeMillis())
        // Clearing the end time makes isRunning true at once.
        settings.write(Settings.RIDE_END_TIMESTAMP, "")
        ContextCompat.startForegroundService(app.context, service("start"))
    }

    fun end() {
        val end = System.currentTimeMillis()
        settings.write(Settings.RIDE_END_TIMESTAMP, end)
        app.context.startService(service("stop"))
        app.rideCoordinator.getRideConfiguration()?.let {
            // The start time must have been written by start; an empty value makes toLong throw
            // NumberFormatException.
            val start = settings.readString(Settings.RIDE_START_TIMESTAMP).toLong()
            app.rideHistory.record(it, start, end)
            // The configuration is serialized with gson, and the times are added as "start" and
            // "end" in milliseconds.
            app.syncManager.send(JSONObject(gson.toJson(it)).put("start", start).put("end", end))
        }
    }

    fun cleanUpAfterSummary() {
        // Writes empty strings instead of removing the keys, which matches the isNotEmpty and
        // isEmpty checks in isRunning.
        listOf(Settings.RIDE_START_TIMESTAMP, Settings.RIDE_END_TIMESTAMP, Settings.SENT_RIDES).forEach { settings.write(it, "") }
        settings.write(Settings.RIDE_CORRUPTED_BY_CRM, false)
        app.rideCoordinator.store(null)
    }

    private fun service(action: String) = Intent(app.context, ForegroundService::class.java).setAction(action)
}
