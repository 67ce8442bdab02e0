/*
 * Declares an abstract coroutine scope type for subclasses to implement.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

public abstract class LifecycleCoroutineScope : CoroutineScope
