// Stand-in for the map renderer's camera updates: the bounds the camera is to be fitted to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLngBounds

/**
 * Drops bounds and padding, while the real update carries them to the map.
 */
class CameraUpdate(bounds: LatLngBounds, padding: Int)

object CameraUpdateFactory {
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds, padding)
}
