// Stand-in for maps-compose's camera state (no map renderer here): it takes the camera updates it is moved by.
package com.google.maps.android.compose

import com.google.android.gms.maps.CameraUpdate

class CameraPositionState {
    /**
     * Does nothing, while the real state moves the map camera.
     */
    fun move(update: CameraUpdate) {
    }
}
