/*
 * Checks that Weather.forecastAt picks the forecast nearest a given time. It also checks that
 * WeatherFlow skips an empty emission and, once a day and time are set, offers a snapshot holding
 * the forecast for that time moved by secondsGap.
 */
package app.weather

import app.address.Address
import app.config.DirectionFilterConfig
import app.forecast.ForecastSnapshot
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test

class WeatherTest {
    private val dayTime = DayTime(Day.TOMORROW, Time(12))
    private fun forecastAt(hour: Int) = Forecast(dayTime.calendar.apply { set(Calendar.HOUR_OF_DAY, hour) }, null, hour, Wind(1, 2, 3), "0")
    private val forecasts = listOf(forecastAt(9), forecastAt(12), forecastAt(15))
    private fun weather(secondsGap: Int) = Weather("url", forecasts, Address(LatLng(1.0, 2.0), "here"), PoweredBy(0), Extras(secondsGap))

    @Test
    fun forecastAtGivesTheClosestAndTheFirstOfATie() {
        val weather = weather(0)
        // 12:00 plus 70 minutes is 13:10, which is 70 minutes from the 12:00 forecast and 110
        // minutes from the 15:00 one.
        assertSame(forecasts[1], weather.forecastAt(dayTime.calendar.apply { add(Calendar.MINUTE, 70) }))
        // 12:00 minus 90 minutes is 10:30, exactly halfway between 9:00 and 12:00, and the tie
        // goes to the earlier forecast.
        assertSame(forecasts[0], weather.forecastAt(dayTime.calendar.apply { add(Calendar.MINUTE, -90) }))
    }

    @Test
    fun weatherFlowFiltersNullAndMovesSnapshotsToTheDayTimeShiftedBySecondsGap() = runBlocking {
        val flow = WeatherFlow(DirectionFilterConfig(2))
        // A gap of 3 × 3600 seconds moves 12:00 to 15:00, so the snapshot ends up holding the
        // 15:00 forecast.
        val snapshot = ForecastSnapshot(weather(3 * 3600), dayTime.calendar)
        flow.emitEmpty()
        flow.emit(snapshot)
        flow.setDayTime(dayTime)
        assertSame(snapshot, flow.getFlow().first())
        assertSame(forecasts[2], snapshot.forecast)
    }
}
