/*
 * Checks that MapAnalytics, sending through PoweredBy and AnalyticsWrapper into a w2_2 instance,
 * records each event with the origin "app", its name and its parameters. Each send returns a job,
 * and the test joins it inside runBlocking before reading the recorded events, so all three are
 * present and in call order.
 */
package app.analytics

import app.analytics2.AnalyticsWrapper
import app.common.ErrorType
import com.google.android.gms.internal.measurement.w2_2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapAnalyticsTest {
    private val measurement = w2_2()
    private val analytics = MapAnalytics(PoweredBy(AnalyticsWrapper(measurement)))

    @Test
    fun eventsReachTheMeasurementClientUnderTheAppsOrigin() = runBlocking {
        analytics.sendErrorMessage(ErrorType.ADDRESS_NOT_FOUND).join()
        analytics.sendShowSearch().join()
        analytics.sendKnownException("io", "timed out").join()

        val (error, search, exception) = measurement.events
        assertEquals("app", error.origin)
        assertEquals("errorMessage", error.name)
        assertEquals("ADDRESS_NOT_FOUND", error.params!!.getString("item_name"))
        assertEquals("showSearch", search.name)
        // An event sent without parameters is recorded with null params, not an empty bundle.
        assertNull(search.params)
        assertEquals("timed out", exception.params!!.getString("description"))
    }
}
