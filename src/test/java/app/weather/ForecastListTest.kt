/*
 * Checks ForecastList's ordering and capacity, and that iteration wraps the first entry in
 * StartBoundaryEntry and the last in EndBoundaryEntry while iterator removal edits the list
 * itself.
 */
package app.weather

import app.forecast.EndBoundaryEntry
import app.forecast.ForecastEntry
import app.forecast.StartBoundaryEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ForecastListTest {
    private val a = object : ForecastEntry {}
    private val b = object : ForecastEntry {}
    private val c = object : ForecastEntry {}
    private val d = object : ForecastEntry {}

    /**
     * Strips a boundary wrapper so that the tests can compare the underlying entries.
     */
    private fun ForecastEntry.unwrapped() = when (this) {
        is StartBoundaryEntry -> entry
        is EndBoundaryEntry -> entry
        else -> this
    }

    @Test
    fun insertsBeforeTheLastAndDropsTheOldestWhenFull() {
        val list = ForecastList().apply { add(a); add(b); add(c) }
        // Adding a, b and c gives the order a, c, b. Once the list is full at three entries,
        // adding d drops a and leaves c, b, d.
        assertEquals(listOf(a, c, b), list.map { it.unwrapped() })
        assertTrue(list.isFull)
        list.add(d)
        assertEquals(listOf(c, b, d), list.map { it.unwrapped() })
        assertSame(b, list.penultimate)
    }

    @Test
    fun wrapsTheBoundariesAndRemovesThroughItsIterator() {
        val list = ForecastList().apply { add(a); add(b); add(c) }
        assertTrue(list[0] is StartBoundaryEntry)
        assertSame(c, list[1])
        assertTrue(list[2] is EndBoundaryEntry)
        val iterator = list.iterator()
        iterator.next()
        iterator.remove()
        // After the wrapped a is removed, c becomes the start boundary and b the end boundary.
        assertSame(c, (iterator.next() as StartBoundaryEntry).entry)
        assertSame(b, (iterator.next() as EndBoundaryEntry).entry)
        assertEquals(listOf(b, c), list.reversedCopy().map { it.unwrapped() })
    }
}
