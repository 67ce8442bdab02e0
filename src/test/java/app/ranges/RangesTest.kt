/*
 * Checks the app.ranges range, progression and coercion helpers: equality, membership, text form,
 * iteration order, and the bounds that make a range empty or make a coercion throw.
 */
package app.ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RangesTest {
    @Test
    fun intRangeRules() {
        // Empty ranges equal one another whatever their bounds, and they hash like IntRange.EMPTY.
        assertEquals(IntRange(3, 1), IntRange(9, 0))
        assertEquals(IntRange(3, 1).hashCode(), IntRange.EMPTY.hashCode())
        assertNotEquals(IntRange(1, 3), IntRange(1, 4))
        assertTrue(3 in IntRange(1, 3))
        assertFalse(4 in IntRange(1, 3))
        assertEquals("1..3", IntRange(1, 3).toString())
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
    }

    @Test
    fun downToIteratesToItsEndAndUntilStopsBeforeIt() {
        assertEquals(listOf(5, 4, 3), 5.downTo(3).toList())
        assertTrue(3.downTo(5).isEmpty())
        // Stepping by -3 from 7 toward 0 gives 7, 4 and 1; the next value, -2, lies past 0.
        assertEquals(listOf(7, 4, 1), ProgressionBase.fromClosedRange(7, 0, -3).toList())
        assertEquals(IntRange(0, 2), 0.until(3))
        // until with Int.MIN_VALUE as its end gives an empty range.
        assertTrue(0.until(Int.MIN_VALUE).isEmpty())
    }

    @Test
    fun coercion() {
        assertEquals(5, 9.coerceIn(1, 5))
        assertEquals(1, (-2).coerceIn(1, 5))
        assertThrows(IllegalArgumentException::class.java) { 3.coerceIn(5, 1) }
        assertEquals(2.5, 7.0.coerceAtMost(2.5), 0.0)
        assertEquals(4, 1.coerceAtLeast(4))
    }
}
