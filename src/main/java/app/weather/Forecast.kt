package app.weather

import app.symbol.WeatherSymbol
import java.util.Calendar

/**
 * The weather at one place and time; temperature in Celsius, rain in millimetres as the provider
 * wrote it.
 */
data class Forecast(
    val date: Calendar,
    val symbol: WeatherSymbol?,
    val temperature: Int,
    val wind: Wind,
    val rain: String,
)
