package app.weather

/**
 * A day to see the forecast for, counted from today.
 */
enum class Day {
    /**
     * Order matters: the ordinal is the number of days added to today.
     */
    TODAY,
    TOMORROW,
    AFTER_TOMORROW,
}
