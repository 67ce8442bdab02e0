/*
 * Stand-in for the maps SDK's VisibleRegion (Google Play services, which cannot be used here).
 */
package com.google.android.gms.maps.model

data class VisibleRegion(val latLngBounds: LatLngBounds)
