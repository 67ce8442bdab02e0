package app.config

/**
 * How many recent snapshots a weather flow replays to a late collector.
 */
data class DirectionFilterConfig(val replayCount: Int)
