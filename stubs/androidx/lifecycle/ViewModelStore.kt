/*
 * Stand-in for androidx.lifecycle's ViewModelStore (an .aar library that cannot be used here).
 */
package androidx.lifecycle

class ViewModelStore {
    private val viewModels = HashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        viewModels.put(key, viewModel)?.clear()
    }

    operator fun get(key: String): ViewModel? = viewModels[key]

    /** Clears every kept ViewModel and forgets them. */
    fun clear() {
        viewModels.values.forEach { it.clear() }
        viewModels.clear()
    }
}
