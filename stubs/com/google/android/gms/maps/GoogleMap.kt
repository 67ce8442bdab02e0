/*
 * Stand-in for the maps SDK's GoogleMap (Google Play services, a renderer, which cannot be used
 * here): a camera over the map container view, which it paints a plain map colour; it draws no
 * tiles.
 */
package com.google.android.gms.maps

import android.graphics.Color
import android.view.View
import com.google.android.gms.maps.model.LatLng

class GoogleMap(private val view: View) {
    var cameraTarget = LatLng(0.0, 0.0)
        private set

    /** Degrees of latitude and longitude per pixel, the stand-in's zoom. */
    private val degreesPerPixel = 0.01

    init {
        view.setBackgroundColor(Color.rgb(170, 211, 223))
    }

    val projection: Projection
        get() = Projection(cameraTarget, degreesPerPixel, view.width, view.height)

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
    }
}
