package app.exception

import app.reporting.DefaultSuppressionReporter
import app.reporting.SuppressionReporter
import java.lang.reflect.Method

open class ThrowableSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Does nothing when the runtime has no single-Throwable addSuppressed, so the exception is
        // dropped silently.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createReporter(): SuppressionReporter = DefaultSuppressionReporter()

    private object SuppressionMethods {
        // Public methods of Throwable, looked up once when this object is first used.
        private val methods = Throwable::class.java.methods

        // addSuppressed taking a single Throwable, if the runtime provides it
        val addSuppressedMethod: Method? =
            methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

        // first method named getSuppressed, if the runtime provides it
        val getSuppressedMethod: Method? =
            methods.firstOrNull { it.name == "getSuppressed" }
    }

}
