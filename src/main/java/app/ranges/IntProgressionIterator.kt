package app.ranges

class IntProgressionIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    // Nothing to iterate when start already lies past end in the step's direction
    private var hasNext: Boolean = if (step > 0) start <= end else start >= end
    private var next = if (hasNext) start else end

    override fun hasNext(): Boolean = hasNext

    /**
     * Yields end last, then stops. An empty iterator starts with next equal to end and hasNext
     * false, so it throws.
     */
    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
