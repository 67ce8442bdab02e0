package app.di

import com.google.firebase.e_2
import installations.InstallationsApi
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import perfmodule.PerfModule

class DaggerPerfComponentTest {
    @Test
    fun buildsOneMemoizedPerformanceFromItsModule() {
        val module = PerfModule(e_2(), InstallationsApi(), { null }, { null })
        val component = DaggerPerfComponent.builder().module(module).build()
        assertSame(component.firebasePerformance, component.firebasePerformance)
    }

    @Test
    fun refusesAMissingOrNullModule() {
        assertThrows(IllegalStateException::class.java) { DaggerPerfComponent.builder().build() }
        assertThrows(NullPointerException::class.java) { DaggerPerfComponent.builder().module(null) }
    }
}
