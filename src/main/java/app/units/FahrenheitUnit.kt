/*
 * Converts to Fahrenheit and mph and rounds to a whole number, e.g. 21 gives 189 / 5.0 + 32 =
 * 69.8, shown as "70°F".
 */
package app.units

import kotlin.math.roundToInt

class FahrenheitUnit : TemperatureUnit {
    override fun formatTemperature(celsius: Int) = "${(celsius * 9 / 5.0 + 32).roundToInt()}°F"

    override fun formatSpeed(kmh: Int) = "${(kmh / KM_PER_MILE).roundToInt()} mph"

    private companion object {
        const val KM_PER_MILE = 1.609344
    }
}
