package app.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the app's dispatchers, reached through the companion without an instance.
 */
class AppDispatchers {
    companion object {
        /** Runs blocking work, network and disk, off the main thread. */
        fun background(): CoroutineDispatcher = Dispatchers.IO
    }
}
