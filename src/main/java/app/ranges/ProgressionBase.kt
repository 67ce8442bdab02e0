package app.ranges

/**
 * Ints from start towards endInclusive by step; the last element is the last one reached
 * exactly, e.g. 0, 3, 6 for 0 to 7 by 3.
 */
open class ProgressionBase(start: Int, endInclusive: Int, private val step: Int) : Iterable<Int> {
    init {
        require(step != 0) { "Step must be non-zero." }
    }

    private val first = start
    private val last = lastElement(start, endInclusive, step)

    fun getFirst() = first

    fun getLast() = last

    open fun isEmpty() = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    companion object {
        fun fromClosedRange(start: Int, end: Int, step: Int) = ProgressionBase(start, end, step)

        private fun lastElement(start: Int, end: Int, step: Int): Int {
            // A range already empty, or of one element, keeps end as last, so isEmpty compares
            // first against it.
            if (step > 0 && start >= end || step < 0 && start <= end) return end
            // Long keeps end - start from overflowing, e.g. Int.MIN_VALUE to Int.MAX_VALUE; 0 to 7
            // by 3 gives span 1 and last 6.
            val span = Math.abs(end.toLong() - start) % Math.abs(step.toLong())
            return (if (step > 0) end - span else end + span).toInt()
        }
    }
}
