/*
 * Stand-in for the maps SDK's CameraUpdate (Google Play services, which cannot be used here):
 * a move of the camera's centre.
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

data class CameraUpdate internal constructor(val target: LatLng)
