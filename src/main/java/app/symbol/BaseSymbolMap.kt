package app.symbol

/**
 * Maps a provider's weather codes to symbols.
 */
abstract class BaseSymbolMap {
    /**
     * Keys are the provider's codes as text, matched exactly.
     */
    protected abstract val symbolsByCode: Map<String, WeatherSymbol>

    /** The symbol for code, or null for a code the provider's map lacks. */
    fun getSymbol(code: String): WeatherSymbol? = symbolsByCode[code]
}
