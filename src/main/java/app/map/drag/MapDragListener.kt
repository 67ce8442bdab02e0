/*
 * Turns drag events over a Google map into view model calls for a dragged flag. A drag start
 * notifies the drop callback once, a drop maps its point to a coordinate, and a drag end is
 * reported. Any other drag event may scroll the camera through an update the view model computes.
 */
package app.map.drag

import android.graphics.Point
import android.view.DragEvent
import android.view.View
import camera.CameraUpdater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import drop.DropCallback
import app.map.MapViewModel

class MapDragListener(
    private val mapViewModel: MapViewModel,
    private val googleMap: GoogleMap,
    private val cameraUpdater: CameraUpdater,
    private var dropListener: DropCallback?
) : View.OnDragListener {

    /**
     * Returning true from start and drop keeps receiving events and accepts the drop.
     */
    override fun onDrag(v: View, event: DragEvent) = when (event.action) {
        DragEvent.ACTION_DRAG_STARTED -> {
            dropListener?.let {
                it.onDragStarted()
                // Clearing the callback means onDragStarted fires only for the first drag this
                // listener sees.
                dropListener = null
            }
            true
        }

        DragEvent.ACTION_DROP -> {
            mapViewModel.onFlagDropped(screenPointToLatLng(Point(event.x.toInt(), event.y.toInt())))
            true
        }

        DragEvent.ACTION_DRAG_ENDED -> {
            mapViewModel.onDragEnded()
            false
        }

        else -> {
            // Scroll the camera while the flag is dragged near the edge of the visible region
            mapViewModel.cameraUpdateForDrag(
                googleMap.projection.visibleRegion.latLngBounds,
                googleMap.projection.fromScreenLocation(Point(event.x.toInt(), event.y.toInt()))
            )?.let {
                cameraUpdater.update(it)
            }
            false
        }
    }

    fun screenPointToLatLng(flagPointOnScreen: Point, scale: Float = 1F): LatLng {
        val projection: Projection = googleMap.projection
        // Shifts the caller's Point in place: an offset of 20 at scale 1.5 moves x left 30 pixels.
        flagPointOnScreen.x -= (mapViewModel.flagOffset() * scale).toInt()
        return projection.fromScreenLocation(flagPointOnScreen)
    }
}
