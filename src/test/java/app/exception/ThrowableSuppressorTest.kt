/*
 * Checks that ThrowableSuppressor attaches the late exception as the cause's only suppressed
 * exception, and that its reporter is a DefaultSuppressionReporter.
 */
package app.exception

import app.reporting.DefaultSuppressionReporter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ThrowableSuppressorTest {
    @Test
    fun addsTheExceptionToTheCausesSuppressedOnes() {
        val cause = IllegalStateException("cause")
        val late = RuntimeException("late")
        ThrowableSuppressor().addSuppressed(cause, late)
        assertArrayEquals(arrayOf<Throwable>(late), cause.suppressed)
        assertTrue(ThrowableSuppressor().createReporter() is DefaultSuppressionReporter)
    }
}
