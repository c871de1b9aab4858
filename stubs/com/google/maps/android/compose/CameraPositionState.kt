// Stand-in for maps-compose's camera state (no map renderer here): it keeps the last camera update moved to.
package com.google.maps.android.compose

import com.google.android.gms.maps.CameraUpdate

class CameraPositionState {
    var update: CameraUpdate? = null
        private set

    fun move(update: CameraUpdate) {
        this.update = update
    }
}
