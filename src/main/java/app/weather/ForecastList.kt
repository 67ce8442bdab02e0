/*
 * Keeps at most three forecast entries in order: add() appends until two are held, puts the third
 * between them, then drops the first before each append. get() and the iterator wrap the first
 * entry as a start boundary and the last as an end boundary, while lookups and reversedCopy use
 * the raw entries.
 */
package app.weather

import app.forecast.EndBoundaryEntry
import app.forecast.ForecastEntry
import app.forecast.StartBoundaryEntry

// Holds at most three entries; the first and last are read back as boundary entries.
internal class ForecastList internal constructor(): ArrayList<ForecastEntry>(3) {

    /**
     * True only when exactly two entries are held.
     */
    private val canInsertBeforeLast get() = hasAtLeastTwo && !isFull

    private fun addRaw(element: ForecastEntry) = super.add(element)

    val isFull get() = size > 2

    val hasAtLeastTwo get() = size > 1

    /**
     * With three entries this is the unwrapped middle one; otherwise it is last(), which throws
     * when the list is empty.
     */
    val penultimate: ForecastEntry
        get() = if(size > 2) this[size - 2]
        else last()

    fun reversedCopy() = ForecastList().also {
        if(size == 0) return@also

        // Raw reads and appends keep the copy free of wrapping and of add()'s reordering.
        for(i in size - 1 downTo 0) {
            it.addRaw(super.get(i))
        }
    }

    fun setLast(element: ForecastEntry) {
        // Below two entries this appends, so a one-entry list grows to two instead of having its
        // entry replaced.
        if(size < 2) add(element)
        else set(size - 1, element)
    }

    fun setFirst(element: ForecastEntry) {
        if(isNotEmpty()) set(0, element)
        else add(element)
    }

    constructor(prePopulated: ForecastList) : this() {
        addAll(prePopulated)
    }

    override val size: Int get() = super.size

    override fun get(index: Int): ForecastEntry {
        val entry = super.get(index)
        // Index 0 is checked first, so a lone entry comes back as a start boundary only.
        if(index == 0) return StartBoundaryEntry(entry)
        if(index == size - 1) return EndBoundaryEntry(entry)
        return entry
    }

    // With two entries the new one goes before the last; when full the oldest is dropped.
    override fun add(element: ForecastEntry): Boolean {
        // Example: [a, c] plus b gives [a, b, c]; adding d after that gives [b, c, d].
        if(canInsertBeforeLast) {
            super.add(size - 1, element)
            return true
        }

        if(isFull) removeFirst()

        return addRaw(element)
    }

    override fun contains(element: ForecastEntry) = super.contains(element)

    override fun indexOf(element: ForecastEntry) = super.indexOf(element)

    override fun remove(element: ForecastEntry) = super.remove(element)

    override fun lastIndexOf(element: ForecastEntry) = super.lastIndexOf(element)

    override fun iterator(): MutableIterator<ForecastEntry> = ForecastListIterator(super.iterator(), this)

    companion object

    // Advances the backing iterator but reads through get() so boundary entries are wrapped.
    internal class ForecastListIterator(private val iterator: MutableIterator<ForecastEntry>, private val list: ForecastList): MutableIterator<ForecastEntry> {
        private var position = 0

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): ForecastEntry {
            iterator.next()
            return list[position++]
        }

        override fun remove() {
            iterator.remove()
            // The backing removal shifts later entries down, so the index steps back to stay in
            // line with it.
            position--
        }
    }
}
