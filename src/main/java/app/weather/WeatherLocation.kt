/*
 * Pairs a map coordinate with an integer seconds gap.
 */
package app.weather

import com.google.android.gms.maps.model.LatLng

data class WeatherLocation(val latLng: LatLng, val secondsGap: Int)
