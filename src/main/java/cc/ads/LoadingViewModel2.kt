/*
 * Lets a view model run suspend work in its own coroutine scope, either tracking it in a shared
 * loading flag or not. The withActionLoading path sets actionLoading to loading before the block
 * and back to idle afterwards, and the updateWithActionLoading variants use it to store the
 * block's result in a LiveData. The update variants store the result the same way but leave the
 * flag alone. Failures are printed and passed to an optional handler. bindActionLoading turns flag
 * changes into a listener's show and hide calls.
 */
package cc.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface LoadingViewModel2 {

    val actionLoading: MutableLiveData<LoadingState>

    fun viewModelScope(): CoroutineScope

    /**
     * The observer follows the owner's lifecycle; with a null listener, changes are still observed
     * but have no effect.
     */
    fun bindActionLoading(owner: LifecycleOwner, listener: ActionLoadingListener?) {
        actionLoading.observe(owner) { state ->
            onActionLoadingChanged(listener, state)
        }
    }

    private fun onActionLoadingChanged(listener: ActionLoadingListener?, state: LoadingState) {
        if (state.loading) {
            listener?.showActionLoading()
        } else {
            listener?.hideActionLoading()
        }
    }

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit) {
        withActionLoading(block, null)
    }

    // Runs the block in viewModelScope, marking actionLoading as loading until it ends.
    fun withActionLoading(block: suspend CoroutineScope.() -> Unit, errorHandler: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            actionLoading.value = LoadingState.loading()
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
                errorHandler?.invoke(e)
            } finally {
                // The finally block runs whether the block returns or throws, so the flag never
                // stays stuck on loading after an error.
                actionLoading.value = LoadingState.idle()
            }
        }
    }

    fun <T> update(receiver: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return update(receiver, block, null)
    }

    fun <T> updateWithActionLoading(receiver: MutableLiveData<T>, block: suspend CoroutineScope.() -> T): MutableLiveData<T> {
        return updateWithActionLoading(receiver, block, null)
    }

    fun <T> updateWithActionLoading(receiver: MutableLiveData<T>, block: suspend CoroutineScope.() -> T, errorHandler: ((Throwable) -> Unit)?): MutableLiveData<T> {
        // The receiver is assigned only if the block completes, so on failure it keeps its
        // previous value.
        withActionLoading({ receiver.value = block() }, errorHandler)
        return receiver
    }

    fun <T> update(receiver: MutableLiveData<T>, block: suspend CoroutineScope.() -> T, errorHandler: ((Throwable) -> Unit)?): MutableLiveData<T> {
        viewModelScope().launch {
            try {
                receiver.value = block()
            } catch (e: Throwable) {
                e.printStackTrace()
                errorHandler?.invoke(e)
            }
        }
        // The receiver is returned right after launching, before the block has finished, so
        // callers observe it rather than read a result.
        return receiver
    }
}
