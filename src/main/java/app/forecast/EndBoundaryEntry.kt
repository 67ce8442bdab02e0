package app.forecast

/**
 * The last entry of a forecast list, read back as the route's end.
 */
class EndBoundaryEntry(val entry: ForecastEntry) : ForecastEntry
