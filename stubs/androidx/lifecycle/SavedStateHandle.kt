/*
 * Stand-in for androidx.lifecycle's SavedStateHandle (an .aar library that cannot be used here):
 * keeps string values and saves them as a Bundle.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class SavedStateHandle {
    private val values = LinkedHashMap<String, String?>()

    operator fun set(key: String, value: String?) {
        values[key] = value
    }

    /** Saves the values, or gives Bundle.EMPTY when there are none. */
    fun savedStateProvider() = SavedStateRegistry.SavedStateProvider {
        // The library saves the keys and values as two lists instead.
        if (values.isEmpty()) Bundle.EMPTY
        else Bundle().apply { values.forEach { (key, value) -> putString(key, value) } }
    }
}
