package app.units

/**
 * Formats forecast values, given in Celsius and km/h, in the unit the user chose.
 */
interface TemperatureUnit {
    fun formatTemperature(celsius: Int): String

    /**
     * Speeds always arrive in km/h, whatever the unit shows.
     */
    fun formatSpeed(kmh: Int): String
}
