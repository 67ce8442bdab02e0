package app.weather

/**
 * An hour of the day to see the forecast for.
 */
data class Time(val hour: Int) {
    /**
     * e.g. 7 gives "07:00"; hour is not checked against 0 to 23.
     */
    override fun toString() = "%02d:00".format(hour)
}
