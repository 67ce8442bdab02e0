/*
 * Stand-in for the maps SDK's LatLngBounds (Google Play services, which cannot be used here).
 */
package com.google.android.gms.maps.model

/**
 * There is no check that southwest lies south of northeast, which the library enforces.
 */
data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2
        )
}
