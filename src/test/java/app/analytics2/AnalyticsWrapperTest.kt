/*
 * Drives one AnalyticsWrapper over a fresh w2_2 through events, user properties and conditional
 * user properties in a single test, where each step relies on the state the earlier steps left
 * behind.
 */
package app.analytics2

import android.os.Bundle
import com.google.android.gms.internal.measurement.w2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsWrapperTest {
    private val wrapper = AnalyticsWrapper(w2_2())

    @Test
    fun everyCallReachesTheMeasurementClient() {
        val heard = mutableListOf<String>()
        wrapper.registerListener { _, name, _, _ -> heard += name }
        wrapper.logEvent("app", "first", null)
        // Once data collection is turned off, later events no longer reach the registered
        // listener, so "unheard" never joins the list.
        wrapper.setDataCollectionEnabled(false)
        wrapper.logEvent("app", "unheard", null)
        assertEquals(listOf("first"), heard)

        wrapper.setUserProperty("app", "unit", "celsius")
        wrapper.setUserProperty("app", "_internal", 1)
        // With the last argument false the "_internal" property is left out, and with true both
        // names come back.
        assertEquals(mapOf("unit" to "celsius"), wrapper.getUserProperties("app", "", false))
        assertEquals(setOf("unit", "_internal"), wrapper.getUserProperties("app", null, true).keys)
        assertEquals(25, wrapper.getMaxUserProperties("app"))

        wrapper.setConditionalUserProperty(Bundle().apply { putString("name", "trial") })
        wrapper.setConditionalUserProperty(Bundle().apply { putString("name", "theme") })
        // The "tr" prefix matches only "trial". After "trial" is cleared, a null prefix returns
        // the one property that remains.
        assertEquals(listOf("trial"), wrapper.getConditionalUserProperties("app", "tr").map { it.getString("name") })
        wrapper.clearConditionalUserProperty("app", "trial", null)
        assertEquals(listOf("theme"), wrapper.getConditionalUserProperties("app", null).map { it.getString("name") })
    }
}
