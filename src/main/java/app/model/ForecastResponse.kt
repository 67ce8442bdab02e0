package app.model

import app.json.Timeframe

/**
 * The forecast service's answer: the timeframes, and the place's offset from UTC in seconds.
 */
class ForecastResponse(val timeframes: List<Timeframe>, val utcOffsetSeconds: Int)
