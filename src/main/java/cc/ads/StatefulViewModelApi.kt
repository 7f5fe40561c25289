/*
 * Gives a view model loading helpers for a stateful screen. load wraps loadData into a DataResult.
 * withDataLoading and withRefreshLoading run a block in viewModelScope() and post state changes
 * around it. enableDataLoading and enableRefreshLoading connect those LiveData values to a screen
 * for the owner's lifecycle. The states are set through value, which LiveData allows only on the
 * main thread, so the scope's dispatcher must be the main one.
 */
package cc.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A view model that loads one model [M] for a stateful screen, posting the result to [data] and the loading
 * states to [dataLoading] and [refreshLoading].
 */
interface StatefulViewModelApi<M> : LoadingViewModel2 {

    val data: MutableLiveData<DataResult<M>>

    val dataLoading: MutableLiveData<DataLoadingState>

    val refreshLoading: MutableLiveData<RefreshLoadingState>

    suspend fun loadData(callback: DataCallback): M

    suspend fun load(callback: DataCallback): DataResult<M> {
        // Any Exception from loadData becomes a failure result carrying the same callback, instead
        // of propagating to the caller.
        return try {
            DataResult.success(loadData(callback), callback)
        } catch (e: Exception) {
            DataResult.failure(e, callback)
        }
    }

    fun enableDataLoading(owner: LifecycleOwner, listener: StatefulImpl) {
        // LOADING shows the loading view and SUCCESS shows the data; every other status shows the
        // error view with the state's message.
        dataLoading.observe(owner) { state ->
            when (state.status) {
                DataLoadingState.LOADING -> listener.showDataLoading()
                DataLoadingState.SUCCESS -> listener.showDataView()
                else -> listener.showErrorView(state.message)
            }
        }
    }

    fun enableRefreshLoading(owner: LifecycleOwner, listener: RefreshLoadingListener) {
        // A finished state passes its success flag, so the indicator stops whether the load worked
        // or not.
        refreshLoading.observe(owner) { state ->
            if (state.refreshing) {
                listener.showRefreshing()
            } else {
                listener.finishRefresh(state.success)
            }
        }
    }

    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) {
        withDataLoading(block, null)
    }

    // Runs the block in viewModelScope behind the data-loading view; the data view or the error view follows.
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, errorHandler: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            // LOADING is posted before the block starts, so the observer shows the loading view
            // first.
            dataLoading.value = DataLoadingState.loading()
            try {
                block()
                dataLoading.value = DataLoadingState.success()
            } catch (e: Throwable) {
                // Catching Throwable means any failure ends on the error view; the optional
                // handler runs only after the error state has been posted.
                e.printStackTrace()
                dataLoading.value = DataLoadingState.error(e.message)
                errorHandler?.invoke(e)
            }
        }
    }

    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) {
        withRefreshLoading(block, null)
    }

    // Runs the block in viewModelScope behind the refresh indicator, which stops when the block ends.
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, errorHandler: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            // The refreshing state is posted before the block runs, and either finished(true) or
            // finished(false) follows, so the indicator always ends.
            refreshLoading.value = RefreshLoadingState.refreshing()
            try {
                block()
                refreshLoading.value = RefreshLoadingState.finished(true)
            } catch (e: Throwable) {
                e.printStackTrace()
                refreshLoading.value = RefreshLoadingState.finished(false)
                errorHandler?.invoke(e)
            }
        }
    }
}
