/*
 * Stand-in for the maps SDK's Projection (Google Play services, which cannot be used here): a
 * linear projection of the map view's pixels around the camera's centre.
 */
package com.google.android.gms.maps

import android.graphics.Point
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion

class Projection internal constructor(
    private val center: LatLng,
    private val degreesPerPixel: Double,
    private val width: Int,
    private val height: Int,
) {
    fun fromScreenLocation(point: Point) = LatLng(
        center.latitude - (point.y - height / 2.0) * degreesPerPixel,
        center.longitude + (point.x - width / 2.0) * degreesPerPixel
    )

    val visibleRegion: VisibleRegion
        get() = VisibleRegion(
            LatLngBounds(fromScreenLocation(Point(0, height)), fromScreenLocation(Point(width, 0)))
        )
}
