package app.forecast

/**
 * The first entry of a forecast list, read back as the route's start.
 */
class StartBoundaryEntry(val entry: ForecastEntry) : ForecastEntry
