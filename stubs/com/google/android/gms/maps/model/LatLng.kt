/*
 * Stand-in for the maps SDK's LatLng (Google Play services, which cannot be used here).
 */
package com.google.android.gms.maps.model

/**
 * Kept as given; the library clamps latitude to ±90 and wraps longitude into [-180, 180).
 */
data class LatLng(val latitude: Double, val longitude: Double)
