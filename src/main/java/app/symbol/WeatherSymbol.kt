package app.symbol

/**
 * The weather a forecast shows, whatever code its provider uses for it.
 */
enum class WeatherSymbol {
    /**
     * Cards show names in lower case with spaces, so renaming a constant changes on-screen text.
     */
    SUNNY,
    MOSTLY_SUNNY,
    MOSTLY_CLOUDY,
    CLOUDY,
    MIST,
    FOG,
    DRIZZLE_LIGHT,
    DRIZZLE_HEAVY,
    RAIN_LIGHT,
    RAIN,
    RAIN_HEAVY,
    RAIN_FREEZING,
    SCATTERED_SHOWERS,
    SHOWERS,
    SLEET,
    SNOW_LIGHT,
    SNOW,
    SNOW_HEAVY,
    SCATTERED_THUNDERSTORMS,
    THUNDERSTORM,
    THUNDERSTORM_RAIN,
}
