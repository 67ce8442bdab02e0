/*
 * Supplies BaseSymbolMap with a fixed table from the forecast provider's weather codes, keyed as
 * strings, to WeatherSymbol values. Many codes share one symbol, so the table is many-to-one and a
 * symbol cannot be turned back into a single code.
 */
package app.weather2

import app.symbol.BaseSymbolMap
import app.symbol.WeatherSymbol

// Maps the provider's weather codes to symbols.
class WeatherSymbolMap : BaseSymbolMap() {
    /**
     * Keys are decimal strings with no leading zeros, so a numeric code must be converted with
     * plain toString to match; "05" would find nothing. Several codes collapse together, for
     * example 45 and 49 both give FOG, and 50, 51 and 56 all give DRIZZLE_LIGHT. Codes not listed
     * here, such as 4 or 90, have no entry, and get on this map returns null for them.
     */
    override val symbolsByCode = mapOf(
            "0" to WeatherSymbol.SUNNY,
            "1" to WeatherSymbol.MOSTLY_SUNNY,
            "2" to WeatherSymbol.MOSTLY_CLOUDY,
            "3" to WeatherSymbol.CLOUDY,
            "10" to WeatherSymbol.MIST,
            "21" to WeatherSymbol.SCATTERED_SHOWERS,
            "22" to WeatherSymbol.SNOW_LIGHT,
            "23" to WeatherSymbol.SLEET,
            "24" to WeatherSymbol.RAIN_FREEZING,
            "29" to WeatherSymbol.SCATTERED_THUNDERSTORMS,
            "38" to WeatherSymbol.SNOW,
            "39" to WeatherSymbol.SNOW_HEAVY,
            "45" to WeatherSymbol.FOG,
            "49" to WeatherSymbol.FOG,
            "50" to WeatherSymbol.DRIZZLE_LIGHT,
            "51" to WeatherSymbol.DRIZZLE_LIGHT,
            "56" to WeatherSymbol.DRIZZLE_LIGHT,
            "57" to WeatherSymbol.DRIZZLE_HEAVY,
            "60" to WeatherSymbol.SCATTERED_SHOWERS,
            "61" to WeatherSymbol.RAIN_LIGHT,
            "62" to WeatherSymbol.SCATTERED_SHOWERS,
            "63" to WeatherSymbol.RAIN,
            "64" to WeatherSymbol.RAIN_HEAVY,
            "65" to WeatherSymbol.RAIN_HEAVY,
            "66" to WeatherSymbol.RAIN_FREEZING,
            "67" to WeatherSymbol.RAIN_FREEZING,
            "68" to WeatherSymbol.SLEET,
            "69" to WeatherSymbol.SLEET,
            "70" to WeatherSymbol.SNOW_LIGHT,
            "71" to WeatherSymbol.SNOW_LIGHT,
            "72" to WeatherSymbol.SNOW,
            "73" to WeatherSymbol.SNOW,
            "74" to WeatherSymbol.SNOW_HEAVY,
            "75" to WeatherSymbol.SNOW_HEAVY,
            "79" to WeatherSymbol.SLEET,
            "80" to WeatherSymbol.SCATTERED_SHOWERS,
            "81" to WeatherSymbol.SHOWERS,
            "82" to WeatherSymbol.RAIN_HEAVY,
            "83" to WeatherSymbol.SLEET,
            "84" to WeatherSymbol.SLEET,
            "85" to WeatherSymbol.SNOW_LIGHT,
            "86" to WeatherSymbol.SNOW,
            "87" to WeatherSymbol.SLEET,
            "88" to WeatherSymbol.SLEET,
            "91" to WeatherSymbol.THUNDERSTORM_RAIN,
            "92" to WeatherSymbol.THUNDERSTORM,
            "93" to WeatherSymbol.SNOW,
            "94" to WeatherSymbol.SNOW_HEAVY
    )
}
