/*
 * Stand-in for androidx.lifecycle's ViewModel (an .aar library that cannot be used here): keeps
 * tagged objects and closes the Closeable ones when the ViewModel is cleared.
 */
package androidx.lifecycle

import java.io.Closeable

abstract class ViewModel {
    private val tags = HashMap<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getTag(key: String): T? = synchronized(tags) { tags[key] as T? }

    /** Keeps newValue under key unless a value is there already; returns the kept value. */
    @Suppress("UNCHECKED_CAST")
    fun <T> setTagIfAbsent(key: String, newValue: T): T =
        synchronized(tags) { tags.getOrPut(key) { newValue } as T }

    protected open fun onCleared() {}

    internal fun clear() {
        // There is no cleared flag; the library closes a Closeable tagged after clearing at once.
        synchronized(tags) { tags.values.filterIsInstance<Closeable>() }.forEach { it.close() }
        onCleared()
    }
}
