// Stand-in for play-services-location (not runnable here): the phone's fix comes from the platform LocationManager
// (Robolectric's location shadow in tests). Only the members the app calls.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task

object LocationRequest {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class FusedLocationProviderClient(private val context: Context) {
    /** The newest fix of the GPS provider, or of any provider when GPS has none; null without one. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, token: CancellationToken): Task<Location?> {
        // Ignores priority and gives the last known fix at once, unlike Play services, which may
        // get a fresh one.
        val manager = context.getSystemService(LocationManager::class.java)
        val providers = listOf(LocationManager.GPS_PROVIDER) + manager.allProviders
        return Task(if (token.isCancellationRequested) null else providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) })
    }
}
