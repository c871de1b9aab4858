// STAND-IN, part of the map renderer's stand-in (see com.google.android.gms.maps): a mark on the map, which the
// renderer would draw; it cannot run here, so it draws nothing.
package pl.gov.mf.etoll.front.map

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun MapLocationMarker(context: Context, markData: MapViewModel.MarkData, markRes: Int) {
}
