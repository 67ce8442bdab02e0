/*
 * Turns a forecast Timeframe's utcdate and utctime fields into a Calendar set to that UTC hour.
 * When the date cannot be parsed, it reports the Timeframe to the error logger and falls back to
 * the current time.
 */
package app.weather2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import app.json.Timeframe
import app.logging.ErrorLogger

class ForecastDateParser {

    /**
     * A fixed US locale and the UTC zone keep parsing independent of device settings.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun fallbackCalendar(timeframe: Timeframe): Calendar {
        ErrorLogger.get().report(Exception("Can't parse date $timeframe"))
        // This fallback uses the default zone's current time, not UTC.
        return Calendar.getInstance()
    }

    fun toCalendar(timeframe: Timeframe): Calendar {
        val utcDate = timeframe.getField("utcdate").string
        // Integer division by 100 leaves the hour, so 1500 gives hour 15.
        val utcTime = timeframe.getField("utctime").int / 100
        try {
            val date = dateFormat.parse(utcDate) ?: return fallbackCalendar(timeframe)
            // The parsed date sits at UTC midnight; only the hour of day is then changed.
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                time = date
                set(Calendar.HOUR_OF_DAY, utcTime)
            }
        } catch (e: ParseException) {
            return fallbackCalendar(timeframe)
        }
    }
}
