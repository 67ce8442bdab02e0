package app.weather

import java.util.Calendar

/**
 * A day and hour to see the forecast for.
 */
data class DayTime(val day: Day, val time: Time) {
    /** A new calendar at that day and hour each time it is read. */
    val calendar: Calendar
        get() = Calendar.getInstance().apply {
            // Adding to DAY_OF_YEAR rolls into the next month or year as needed.
            add(Calendar.DAY_OF_YEAR, day.ordinal)
            set(Calendar.HOUR_OF_DAY, this@DayTime.time.hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
}
