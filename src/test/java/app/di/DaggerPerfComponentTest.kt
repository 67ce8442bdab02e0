/*
 * Checks that DaggerPerfComponent, built from a PerfModule, gives the same firebasePerformance
 * object on every access. It also checks that the builder refuses a missing module when build is
 * called and a null module as soon as it is passed.
 */
package app.di

import com.google.firebase.FirebaseApp
import installations.InstallationsApi
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import perfmodule.PerfModule

class DaggerPerfComponentTest {
    @Test
    fun buildsOneMemoizedPerformanceFromItsModule() {
        val module = PerfModule(FirebaseApp(), InstallationsApi(), { null }, { null })
        val component = DaggerPerfComponent.builder().module(module).build()
        assertSame(component.firebasePerformance, component.firebasePerformance)
    }

    @Test
    fun refusesAMissingOrNullModule() {
        assertThrows(IllegalStateException::class.java) { DaggerPerfComponent.builder().build() }
        assertThrows(NullPointerException::class.java) { DaggerPerfComponent.builder().module(null) }
    }
}
