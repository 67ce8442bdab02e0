/*
 * Robolectric tests of lifecycle internals. One test checks that viewModelScope is created once
 * per view model and is cancelled when its store is cleared. The other restores a
 * SavedStateHandlesProvider from a registry bundle and checks three things: each restored key is
 * handed out once, saving drops empty handles, and restored keys not yet consumed stay in each
 * save until they are consumed.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }

    @Test
    fun viewModelScopeIsTheSameOnEveryCallAndCancelledOnClear() {
        val viewModel = object : ViewModel() {}
        owner.viewModelStore.put("vm", viewModel)
        val scope = viewModel.viewModelScope
        assertSame(scope, viewModel.viewModelScope)
        assertTrue(scope.isActive)
        owner.viewModelStore.clear()
        assertFalse(scope.isActive)
    }

    @Test
    fun savedStateHandlesProviderSavesNonEmptyStatesAndRestoresAKeyOnce() {
        val saved = Bundle().apply {
            putBundle("a", Bundle().apply { putString("x", "1") })
            putBundle("b", Bundle().apply { putString("y", "2") })
        }
        val registry = SavedStateRegistry(Bundle().apply {
            // Seeds the registry with the provider's bundle under the key it restores from,
            // holding the restored states "a" and "b".
            putBundle("androidx.lifecycle.internal.SavedStateHandlesProvider", saved)
        })
        val provider = SavedStateHandlesProvider(registry, owner)
        assertEquals("1", provider.consumeRestoredStateForKey("a")!!.getString("x"))
        assertNull(provider.consumeRestoredStateForKey("a"))

        val handles = owner.savedStateHandlesVM.handles
        handles["kept"] = SavedStateHandle().apply { set("city", "Porto") }
        handles["empty"] = SavedStateHandle()
        val state = provider.saveState()
        // "a" has been consumed and "empty" holds nothing, which leaves the unconsumed restored
        // "b" and the non-empty "kept".
        assertEquals(setOf("b", "kept"), state.keySet())
        assertEquals("Porto", state.getBundle("kept")!!.getString("city"))
        // A restored key still unconsumed after a save comes back once.
        assertEquals("2", provider.consumeRestoredStateForKey("b")!!.getString("y"))
        // "b" was consumed on the line above, so only "kept" remains.
        assertEquals(setOf("kept"), provider.saveState().keySet())
    }
}
