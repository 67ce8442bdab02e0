package app.forecast

/**
 * One place of a route's forecast list.
 */
interface ForecastEntry
