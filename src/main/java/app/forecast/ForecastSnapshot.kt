package app.forecast

import app.weather.Forecast
import app.weather.Weather
import java.util.Calendar

/**
 * A place's weather seen at one time: the forecast closest to the time last set.
 */
class ForecastSnapshot(private val weather: Weather, time: Calendar) {
    val extras get() = weather.extras

    /**
     * Set at construction and changed only through setTime.
     */
    var forecast: Forecast = weather.forecastAt(time)
        private set

    fun setTime(time: Calendar) {
        forecast = weather.forecastAt(time)
    }
}
