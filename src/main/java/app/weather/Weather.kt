/*
 * Bundles a place's forecasts with its address, source and extras, and answers a time with the
 * forecast whose date is nearest to it.
 */
package app.weather

import app.address.Address
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import kotlin.math.abs

data class Weather(
    val url: String,
    val forecasts: List<Forecast>,
    val address: Address,
    val poweredBy: PoweredBy,
    val extras: Extras?,
) {
    val latLng: LatLng get() = address.latLng

    private fun findClosestForecast(calendar: Calendar): Forecast {
        var smallestDiff = Long.MAX_VALUE
        var closest: Forecast? = null
        for(forecast in forecasts) {
            val diff = abs(calendar.timeInMillis - forecast.date.timeInMillis)
            // Only a strictly smaller gap replaces the pick, so on a tie the earlier forecast in
            // the list wins.
            if(diff < smallestDiff) {
                closest = forecast
                smallestDiff = diff
            }
        }

        // With no forecasts, closest stays null and first() throws NoSuchElementException.
        return closest ?: forecasts.first()
    }

    fun forecastAt(date: Calendar): Forecast {
        return findClosestForecast(date)
    }

    companion object
}
