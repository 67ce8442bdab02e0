/*
 * Checks that ThreadLocalRandomProvider returns the very generator ThreadLocalRandom gives the
 * calling thread.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import org.junit.Assert.assertSame
import org.junit.Test

class ThreadLocalRandomProviderTest {
    @Test
    fun givesTheCallingThreadsGenerator() {
        assertSame(ThreadLocalRandom.current(), ThreadLocalRandomProvider().get())
    }
}
