package androidx.lifecycle

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * CloseableCoroutineScope is [Closeable] [CoroutineScope], which cancels all its children
 * on [close] call.
 */
internal class CloseableCoroutineScope(
    private val context: CoroutineContext
) : Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext get() = context

    override fun close() {
        // Cancels the context's Job and with it all children. This does nothing if the context
        // holds no Job.
        coroutineContext.cancel()
    }
}
