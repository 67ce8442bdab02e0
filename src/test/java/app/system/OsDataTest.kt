/*
 * Checks that OsData equals any SessionData.OsInfo with the same release, code name and rooted
 * flag, even one of another class. It also checks that equal values hash alike and that a null
 * release is rejected.
 */
package app.system

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import system.SessionData

class OsDataTest {
    /**
     * A separate OsInfo subclass with fixed values, so that equality is tested across classes.
     */
    private class OtherOsInfo(private val rooted: Boolean) : SessionData.OsInfo() {
        override fun getOsRelease() = "15"
        override fun getOsCodeName() = "VanillaIceCream"
        override fun isRooted() = rooted
    }

    @Test
    fun equalsAnyOsInfoWithTheSameValues() {
        val data = OsData("15", "VanillaIceCream", false)
        assertEquals(data, OtherOsInfo(false))
        assertNotEquals(data, OtherOsInfo(true))
        assertEquals(data.hashCode(), OsData("15", "VanillaIceCream", false).hashCode())
        assertThrows(NullPointerException::class.java) { OsData(null, "x", false) }
    }
}
