/*
 * Stand-in for flow helpers under the names the code uses (a minified library that no registry
 * serves); each hands on to kotlinx.coroutines.flow.
 */
package z6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

object c_2 {
    /** The values of flow that match predicate. */
    fun <T> c(flow: Flow<T>, predicate: suspend (T) -> Boolean): Flow<T> = flow.filter(predicate)

    /** The non-null view of flow. */
    fun <T : Any> a(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
}
