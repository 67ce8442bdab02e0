/*
 * Checks that ForecastDateParser turns a timeframe's day/month/year utcdate and hundreds-style
 * utctime into a UTC Calendar. On a date it can't parse, it falls back to the current time and
 * logs the error. Also checks that WeatherSymbolMap looks up symbols by their code as text.
 */
package app.weather2

import app.json.Timeframe
import app.symbol.WeatherSymbol
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ForecastReadingTest {
    private fun timeframe(date: String, time: Int) = Timeframe().apply { put("utcdate", date); put("utctime", time.toDouble()) }

    @Test
    fun parsesTheUtcDateAndHourAndFallsBackOnABadDate() {
        val parser = ForecastDateParser()
        // utctime 1530 gives hour 15; the minutes are not checked.
        val calendar = parser.toCalendar(timeframe("24/12/2026", 1530))
        assertEquals(TimeZone.getTimeZone("UTC"), calendar.timeZone)
        assertEquals(listOf(2026, Calendar.DECEMBER, 24, 15), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY).map(calendar::get))

        val before = System.currentTimeMillis()
        // A year-month-day date can't be parsed, so the result is the current time, at or after
        // the moment taken just before the call.
        assertTrue(parser.toCalendar(timeframe("2026-12-24", 900)).timeInMillis >= before)
        assertTrue(ShadowLog.getLogsForTag("ErrorLogger").single().msg.startsWith("Can't parse date"))
    }

    @Test
    fun symbolMapLooksUpCodesAsText() {
        val map = WeatherSymbolMap()
        assertEquals(WeatherSymbol.CLOUDY, map.getSymbol("3"))
        assertEquals(WeatherSymbol.FOG, map.getSymbol("49"))
        // A leading zero makes "05" a different key, so it finds nothing, and neither does "4".
        assertNull(map.getSymbol("05"))
        assertNull(map.getSymbol("4"))
    }
}
