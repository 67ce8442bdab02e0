/*
 * Represents an inclusive range of Ints with step one, built on ProgressionBase; emptiness,
 * membership, equality and hashing all compare getFirst against getLast.
 */
package app.ranges

class IntRange(start: Int, endInclusive: Int) : ProgressionBase(start, endInclusive, 1) {

    companion object {
        /**
         * First 1 lies above last 0, so isEmpty is true.
         */
        val EMPTY = IntRange(1, 0)
    }

    // All empty ranges are equal to each other.
    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return isEmpty() && other.isEmpty()
                    || getFirst() == other.getFirst() && getLast() == other.getLast()
        }
        return false
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, so empty ranges that equals treats as equal also share a
        // hash.
        if (isEmpty()) return -1
        // For example, 2..5 hashes to 31 * 2 + 5 = 67.
        return 31 * getFirst() + getLast()
    }

    override fun isEmpty() = getFirst() > getLast()

    operator fun contains(value: Int) = getFirst() <= value && value <= getLast()

    override fun toString(): String = "${getFirst()}..${getLast()}"

    fun getEndInclusive(): Int? = getLast()

    fun getStart(): Int? = getFirst()
}
