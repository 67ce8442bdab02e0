package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * The component responsible of holding the state of [SavedStateHandle]s for a [ViewModelStoreOwner].
 */
internal class SavedStateHandlesProvider(
    private val registry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {

    private var restored = false
    private var restoredState: Bundle? = null

    private val handles: SavedStateHandlesVM by lazy { viewModelStoreOwner.savedStateHandlesVM }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        // Carries over restored entries that no one has consumed yet, so they survive another
        // save.
        restoredState?.let { bundle.putAll(it) }
        for (entry in handles.handles.entries) {
            val key = entry.key
            val state = entry.value.savedStateProvider().saveState()
            // Providers returning Bundle.EMPTY are left out of the saved bundle.
            if (state != Bundle.EMPTY) {
                bundle.putBundle(key, state)
            }
        }
        // Resetting the flag makes the next performRestore read from the registry again.
        restored = false
        return bundle
    }

    /**
     * Returns a [Bundle] stored with the passed [key] while this component was in the saved state
     * or `null` if there wasn't such a bundle in the saved state.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        performRestore()
        val result = restoredState?.getBundle(key)
        restoredState?.remove(key)
        if (restoredState?.isEmpty == true) {
            restoredState = null
        }
        return result
    }

    fun performRestore() {
        if (!restored) {
            val newState = registry.consumeRestoredStateForKey(SAVED_STATE_KEY)
            restoredState = Bundle().apply {
                restoredState?.let { putAll(it) }
                newState?.let { putAll(it) }
            }
            restored = true
            // Reading handles forces the lazy SavedStateHandlesVM to be created during restore.
            handles
        }
    }
}

private const val SAVED_STATE_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider"
