/*
 * Stand-in for the maps SDK's CameraUpdateFactory (Google Play services, which cannot be used
 * here).
 */
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

object CameraUpdateFactory {
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng)
}
