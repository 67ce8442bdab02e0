package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

/**
 * [CoroutineScope] tied to this [ViewModel].
 * This scope will be canceled when ViewModel will be cleared, i.e [ViewModel.onCleared] is called
 */
public val ViewModel.viewModelScope: CoroutineScope
    get() {
        // Storing the scope under JOB_KEY means every call returns the same scope. SupervisorJob
        // stops one failing child from cancelling its siblings.
        return getTag(JOB_KEY)
            ?: setTagIfAbsent(
                JOB_KEY, CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            )
    }
