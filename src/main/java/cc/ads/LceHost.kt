/*
 * The host supplies the views, adapter, page and footer that LceDelegate.init asks for, and may
 * override the defaults: a linear layout, no decoration, load-more on with a visible end footer,
 * and 20 items per page starting at 1.
 */
package cc.ads

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A screen that shows a paged list of [T] through its [lceDelegate]. */
interface LceHost<T> {

    val lceDelegate: LceDelegate<T>

    /**
     * Builds a new delegate bound to this host on each call; init state lives only in the instance
     * lceDelegate returns.
     */
    fun createLceDelegate(): LceDelegate<T> = LceDelegate(this)

    fun requireRecyclerView(): RecyclerView

    fun onCreateAdapter(): RecyclerView.Adapter<*>

    fun onCreateIPage(): IPage<T>

    fun onCreateILoadMore(): ILoadMore

    fun setAdapterData(list: List<T>)

    fun loadData(callback: DataCallback)

    fun enableRefresh(): Boolean

    fun enableLoadMore(): Boolean = true

    fun goneLoadMoreView(): Boolean = false

    fun pageSize(): Int = 20

    fun pageStart(): Int = 1

    /**
     * Reads through the delegate's page, so it throws until init has run.
     */
    fun pageIndex(): Int = lceDelegate.page.pageIndex

    fun onErrorViewClicked() {
        lceDelegate.refresh(false)
    }

    fun onRefreshViewPulled() {
        lceDelegate.refresh(true)
    }

    fun onLoadMoreRequest() {
        lceDelegate.loadMore()
    }

    fun onCreateLayoutManager(context: Context): RecyclerView.LayoutManager = LinearLayoutManager(context)

    fun onCreateItemDecoration(context: Context): RecyclerView.ItemDecoration? = null
}
