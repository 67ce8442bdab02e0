/*
 * Formats values unchanged with their suffix, e.g. 21 as "21°C".
 */
package app.units

class CelsiusUnit : TemperatureUnit {
    override fun formatTemperature(celsius: Int) = "$celsius°C"

    override fun formatSpeed(kmh: Int) = "$kmh km/h"
}
