package camera

import com.google.android.gms.maps.CameraUpdate

/**
 * Applies camera updates to the map.
 */
fun interface CameraUpdater {
    fun update(cameraUpdate: CameraUpdate)
}
