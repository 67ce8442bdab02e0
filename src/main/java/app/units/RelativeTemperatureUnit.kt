package app.units

/**
 * The unit taken from the device's locale while the user has chosen none.
 */
class RelativeTemperatureUnit(val isFahrenheit: Boolean) :
    TemperatureUnit by (if (isFahrenheit) FahrenheitUnit() else CelsiusUnit())
