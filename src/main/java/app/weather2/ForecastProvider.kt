/*
 * Turns a place's coordinates into a Weather by calling the forecast service through Retrofit,
 * with Gson reading the body. getWeather sends the coordinates together with the app id and key.
 * An I/O failure, a missing body or an empty timeframe list counts as no forecast and is reported
 * to analytics as a failed request. Each timeframe is then read field by field into a Forecast,
 * using the date parser and the symbol map.
 */
package app.weather2

import app.address.Address
import app.analytics.MapAnalytics
import app.json.Timeframe
import app.weather.Extras
import app.weather.Forecast
import app.weather.PoweredBy
import app.weather.Weather
import app.weather.Wind
import java.io.IOException
import pozzo.apps.travelweather.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches a place's forecast from the forecast service and reads it into a Weather.
 */
class ForecastProvider(
    baseUrl: String,
    private val appId: String,
    private val appKey: String,
    private val mapAnalytics: MapAnalytics,
) {
    private val service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ForecastService::class.java)
    private val dateParser = ForecastDateParser()
    private val symbolMap = WeatherSymbolMap()

    /** Blocks for the answer; null when the service is unreachable, refuses or has no forecast. */
    fun getWeather(address: Address): Weather? {
        mapAnalytics.sendProviderRequest(NAME)
        val call = service.getForecast(address.latLng.latitude, address.latLng.longitude, appId, appKey)
        val response = try {
            // execute blocks the calling thread, so callers must run this off the main thread.
            // body() is null for a response outside the 2xx range.
            call.execute().body()
        } catch (e: IOException) {
            null
        }
        if (response == null || response.timeframes.isEmpty()) {
            mapAnalytics.sendProviderRequestError(NAME)
            return null
        }
        return Weather(
            call.request().url.toString(),
            response.timeframes.map(::toForecast),
            address,
            PoweredBy(R.drawable.powered_by),
            Extras(response.utcOffsetSeconds),
        )
    }

    /**
     * A field missing from the timeframe reads as the text "null". For the int fields that text
     * fails to parse, and the NumberFormatException propagates out of getWeather.
     */
    private fun toForecast(timeframe: Timeframe) = Forecast(
        dateParser.toCalendar(timeframe),
        symbolMap.getSymbol(timeframe.getField("wx_code").string),
        timeframe.getField("temp_c").int,
        Wind(
            timeframe.getField("windspd_kmh").int,
            timeframe.getField("windgst_kmh").int,
            timeframe.getField("winddir_deg").int,
        ),
        timeframe.getField("rain_mm").string,
    )

    private companion object {
        const val NAME = "forecast"
    }
}
