/*
 * Stand-in for androidx.lifecycle's ViewModelStoreOwner (an .aar library that cannot be used here).
 */
package androidx.lifecycle

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
