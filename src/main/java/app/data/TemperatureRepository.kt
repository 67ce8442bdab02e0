/*
 * Stores the chosen unit as a name string in a private preferences file and builds a new unit
 * object from that name on every read. A missing or unrecognised name gives a
 * RelativeTemperatureUnit, which is Fahrenheit when the default locale's country is US. Writing
 * any unit other than Celsius or Fahrenheit stores null, which hands the choice back to the
 * locale.
 */
package app.data

import android.content.Context
import app.units.CelsiusUnit
import app.units.FahrenheitUnit
import app.units.RelativeTemperatureUnit
import app.units.TemperatureUnit
import java.util.Locale

/**
 * Keeps the chosen temperature unit in shared preferences; until one is chosen, the unit follows
 * the device's locale.
 */
class TemperatureRepository(context: Context) {
    private val preferences = context.getSharedPreferences("temperature", Context.MODE_PRIVATE)

    var unit: TemperatureUnit
        get() = when (preferences.getString(KEY_UNIT, null)) {
            CELSIUS -> CelsiusUnit()
            FAHRENHEIT -> FahrenheitUnit()
            else -> RelativeTemperatureUnit(Locale.getDefault().country == "US")
        }
        set(value) {
            val name = when (value) {
                is CelsiusUnit -> CELSIUS
                is FahrenheitUnit -> FAHRENHEIT
                else -> null
            }
            // apply writes to disk in the background, but the next read already sees the new
            // value.
            preferences.edit().putString(KEY_UNIT, name).apply()
        }

    private companion object {
        const val KEY_UNIT = "unit"
        const val CELSIUS = "celsius"
        const val FAHRENHEIT = "fahrenheit"
    }
}
