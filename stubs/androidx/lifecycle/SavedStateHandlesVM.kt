/*
 * Stand-in for androidx.lifecycle's SavedStateHandlesVM (an .aar library that cannot be used
 * here): the SavedStateHandles of one ViewModelStoreOwner, kept in its ViewModelStore.
 */
package androidx.lifecycle

private const val VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

internal class SavedStateHandlesVM : ViewModel() {
    val handles = mutableMapOf<String, SavedStateHandle>()
}

internal val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = viewModelStore[VIEWMODEL_KEY] as SavedStateHandlesVM?
        ?: SavedStateHandlesVM().also { viewModelStore.put(VIEWMODEL_KEY, it) }
