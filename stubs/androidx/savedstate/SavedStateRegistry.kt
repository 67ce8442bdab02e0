/*
 * Stand-in for androidx.savedstate's SavedStateRegistry (an .aar library that cannot be used
 * here): hands out the restored state once per key.
 */
package androidx.savedstate

import android.os.Bundle

class SavedStateRegistry(private var restoredState: Bundle?) {

    fun interface SavedStateProvider {
        fun saveState(): Bundle
    }

    /** Returns the bundle restored under key and forgets it, or null. */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val result = restoredState?.getBundle(key)
        restoredState?.remove(key)
        if (restoredState?.isEmpty == true) {
            restoredState = null
        }
        return result
    }
}
