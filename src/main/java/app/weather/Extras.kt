package app.weather

/**
 * What a provider tells beside the forecasts: the place's offset from UTC in seconds.
 */
data class Extras(val secondsGap: Int)
