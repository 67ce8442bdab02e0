package app.address

import com.google.android.gms.maps.model.LatLng

/**
 * A place on the map and the name its forecast card shows.
 */
data class Address(val latLng: LatLng, val name: String)
