/*
 * Loads list pages in suspend functions. For pages of varying size, it feeds paging state to the
 * host's delegate through LiveData.
 */
package cc.ads

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** A view model that loads a list of [T] one page at a time. */
interface PagingViewModel<T> {

    val pagingModel: MutableLiveData<PagingModel>

    suspend fun loadData(params: LoadParams): List<T>

    /**
     * The callback must also be a LoadParams, or the cast throws ClassCastException.
     */
    suspend fun loadData(callback: DataCallback): List<T> = loadData(callback as LoadParams)

    // The pages are not of a fixed size: the host learns from pagingModel whether more follow.
    fun enableNotFixedSizePage(owner: LifecycleOwner, host: LceHost<T>) {
        host.lceDelegate.fixedSizePage = false
        // The observer follows the owner's lifecycle, and each call adds another one.
        pagingModel.observe(owner) { host.lceDelegate.onPagingModel(it) }
    }
}
