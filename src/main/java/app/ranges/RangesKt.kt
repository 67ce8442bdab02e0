/*
 * Provides extension helpers that build ranges and progressions from Ints, and that clamp Int,
 * Long and Double values into bounds.
 */
package app.ranges

/**
 * Passes step -1 to build a descending progression from this down to other.
 */
fun Int.downTo(other: Int): ProgressionBase =
        ProgressionBase.fromClosedRange(this, other, -1)

fun Int.until(to: Int): IntRange {
  // Computing to - 1 would overflow at Int.MIN_VALUE, so the empty range is returned instead;
  // otherwise 5.until(8) gives 5..7.
  if (to <= Int.MIN_VALUE) return IntRange.EMPTY
  return IntRange(this, to - 1)
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
  // An inverted pair of bounds is rejected before any clamping; with valid bounds, 12.coerceIn(0,
  // 10) returns 10 and -3 returns 0.
  if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
  if (this < minimumValue) return minimumValue
  if (this > maximumValue) return maximumValue
  return this
}

fun Double.coerceAtMost(maximumValue: Double): Double {
    return if (this > maximumValue) maximumValue else this
}

fun Int.coerceAtLeast(minimumValue: Int): Int {
    return if (this < minimumValue) minimumValue else this
}

fun Long.coerceAtLeast(minimumValue: Long): Long {
  return if (this < minimumValue) minimumValue else this
}

fun Int.coerceAtMost(maximumValue: Int): Int {
  return if (this > maximumValue) maximumValue else this
}

fun Long.coerceAtMost(maximumValue: Long): Long {
  return if (this > maximumValue) maximumValue else this
}
