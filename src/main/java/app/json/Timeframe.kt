package app.json

/**
 * One timeframe of a forecast response, read as its JSON fields by name.
 */
class Timeframe : HashMap<String, Any?>() {

    /**
     * A missing field reads as the text "null", so int throws NumberFormatException.
     */
    fun getField(name: String) = Field(get(name))

    class Field(private val value: Any?) {
        val string: String get() = value.toString()

        /** Numbers are read as JSON gives them, text is parsed. */
        val int: Int get() = (value as? Number)?.toInt() ?: string.toInt()
    }
}
