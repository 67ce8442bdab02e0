/*
 * Runs MapActivity against a local forecast server and follows a dropped flag through to the
 * forecast card it produces, comparing each shown value with the JSON the server returns for the
 * same request. Every test gets a new server and activity from the field initializers, and the
 * server is stopped after each test. The second test covers failure: one request the server
 * refuses and one sent after the server has stopped, which together record two error events and
 * leave no card.
 */
package pozzo.apps.travelweather.map

import android.view.DragEvent
import android.view.View
import android.widget.LinearLayout
import app.address.Address
import app.data.TemperatureRepository
import app.ui.ForecastItemBinding
import app.units.CelsiusUnit
import app.weather2.ForecastProvider
import com.google.android.gms.maps.model.LatLng
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlin.math.roundToInt
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pozzo.apps.travelweather.App
import pozzo.apps.travelweather.R
import pozzo.apps.travelweather.drag
import pozzo.apps.travelweather.idleUntil
import pozzo.apps.travelweather.startForecastServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ForecastCardsTest {
    /**
     * The server is started first, because startForecastServer is what stores its base URL under
     * App.SETTING_BASE_URL before the activity is built.
     */
    private val server = startForecastServer()
    private val activity = Robolectric.buildActivity(MapActivity::class.java).setup().get()
    private val app = activity.application as App
    private val mapView = activity.findViewById<View>(R.id.map)!!
    private val cards = activity.findViewById<LinearLayout>(R.id.forecastContainer)!!
    /**
     * Names of the events recorded so far, read afresh on each access.
     */
    private val events get() = app.measurement.events.map { it.name }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aDroppedFlagShowsTheStandInsForecastAndTheToggleRedrawsItInTheOtherUnit() {
        // The expected place is the projection of the point 16 pixels left of the drop at x 150.
        val place = activity.map.projection.fromScreenLocation(android.graphics.Point(150 - 16, 100))
        drag(mapView, DragEvent.ACTION_DROP, 150f, 100f)
        idleUntil { cards.childCount == 1 }
        // The URL of the one weather loaded is fetched again to learn what the card should show.
        val expected = closestTimeframe(activity.viewModel.weathers.replayCache.single().single().url)
        val temperature = expected.getInt("temp_c")
        var card = ForecastItemBinding.bind(cards.getChildAt(0))
        assertEquals("%.3f, %.3f".format(place.latitude, place.longitude), card.cityName.text)
        // The card starts in Fahrenheit, so for example 20 °C shows as 68°F after rounding.
        assertEquals("${(temperature * 9 / 5.0 + 32).roundToInt()}°F", card.temperature.text)
        assertEquals("Rain ${expected.get("rain_mm")} mm", card.rain.text)

        activity.findViewById<View>(R.id.temperatureToggle)!!.performClick()
        // The toggle stores Celsius as the unit, and the card is then read again through a fresh
        // binding.
        assertTrue(TemperatureRepository(app).unit is CelsiusUnit)
        card = ForecastItemBinding.bind(cards.getChildAt(0))
        assertEquals("$temperature°C", card.temperature.text)
        val wind = "Wind ${expected.getInt("windspd_kmh")} km/h, gusts ${expected.getInt("windgst_kmh")} km/h"
        assertEquals(wind, card.wind.text)
        // The analytics events may arrive only after the looper runs, so the test waits for both.
        idleUntil { events.containsAll(listOf("forecastRequest", "temperatureScaleChange")) }
    }

    @Test
    fun aRefusedOrUnreachableRequestReportsItsErrorAndShowsNoCard() {
        // This provider's request is refused by the server, so getWeather gives null and records
        // the first forecastRequestError.
        val refusing = ForecastProvider(server.baseUrl, "", "", app.mapAnalytics)
        assertNull(refusing.getWeather(Address(LatLng(1.0, 2.0), "somewhere")))

        // With the server stopped, the drop's request can't connect, which gives the second
        // forecastRequestError.
        server.stop()
        drag(mapView, DragEvent.ACTION_DROP, 150f, 100f)
        idleUntil { !activity.viewModel.loading.value }
        // The failure shows the errorForecastUnavailable toast and adds no card.
        assertEquals(activity.getString(R.string.errorForecastUnavailable), ShadowToast.getTextOfLatestToast())
        assertEquals(0, cards.childCount)
        idleUntil { events.count { it == "forecastRequestError" } == 2 }
    }

    /** The stand-in's timeframe for that request that lies closest to now. */
    private fun closestTimeframe(url: String): JSONObject {
        val timeframes = JSONObject(URL(url).readText()).getJSONArray("timeframes")
        val now = System.currentTimeMillis()
        // Picks the timeframe whose UTC date and hour lie nearest now. A utctime of 1530 counts as
        // 15:00, because dividing by 100 drops the minutes.
        return (0 until timeframes.length()).map { timeframes.getJSONObject(it) }.minBy {
            val date = LocalDate.parse(it.getString("utcdate"), DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            abs(date.atTime(it.getInt("utctime") / 100, 0).toInstant(ZoneOffset.UTC).toEpochMilli() - now)
        }
    }
}
