package app.logging

import android.util.Log

/**
 * Reports errors the app recovers from to the system log.
 */
class ErrorLogger private constructor() {

    fun report(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    companion object {
        private const val TAG = "ErrorLogger"
        /**
         * One shared instance; the private constructor leaves get() the only way to it.
         */
        private val instance = ErrorLogger()

        fun get() = instance
    }
}
