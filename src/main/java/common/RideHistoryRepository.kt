package common

import android.content.Context

/** The rides that have ended, in the order they ended. */
class RideHistoryRepository(context: Context) {
    private val rides = mutableListOf<Triple<RideConfiguration, Long, Long>>()

    fun record(configuration: RideConfiguration, startMillis: Long, endMillis: Long) {
        rides.add(Triple(configuration, startMillis, endMillis))
    }
}
