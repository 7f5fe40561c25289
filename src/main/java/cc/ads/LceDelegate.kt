/*
 * A host creates it, calls init once with a context, then forwards load results to showData or
 * showError; both record the RefreshView they get, which loadMore later uses to block
 * pull-to-refresh until the next result restores it.
 */
package cc.ads

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs a list screen: sets up its RecyclerView, loads the first page, shows each page or its error, and loads the
 * next page when the list's end is reached.
 */
class LceDelegate<T>(private val host: LceHost<T>) {

    /**
     * Reading adapter or page before init throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerView.Adapter<*>
        private set

    lateinit var page: IPage<T>
        private set

    private lateinit var loadMore: ILoadMore

    // Pages of a fixed size end with a short page; the others say through a PagingModel whether more follow.
    var fixedSizePage = true

    /**
     * The last value from onPagingModel; it starts true and is read only when fixedSizePage is
     * false.
     */
    private var hasMore = true

    /**
     * Null until the first result arrives, so a loadMore before then disables no refresh view.
     */
    private var refreshView: RefreshView? = null

    fun init(context: Context) {
        val recyclerView = host.requireRecyclerView()
        recyclerView.layoutManager = host.onCreateLayoutManager(context)
        host.onCreateItemDecoration(context)?.let { recyclerView.addItemDecoration(it) }
        adapter = host.onCreateAdapter()
        recyclerView.adapter = adapter
        page = host.onCreateIPage()
        loadMore = host.onCreateILoadMore()
        // Without load-more the footer gets no listener and never asks for a page.
        if (host.enableLoadMore()) {
            loadMore.setOnLoadMoreListener { host.onLoadMoreRequest() }
        }
        // Runs last because it needs page; false skips the pull indicator on the first load.
        page.refresh(false)
    }

    fun refresh(showRefreshLoading: Boolean) {
        page.refresh(showRefreshLoading)
    }

    // Pull-to-refresh stays off while the next page loads.
    fun loadMore() {
        refreshView?.setRefreshEnabled(false)
        page.loadMore()
    }

    fun onPagingModel(model: PagingModel) {
        hasMore = model.hasMore
    }

    fun showData(result: DataResult<List<T>>, refreshView: RefreshView) {
        restoreRefresh(refreshView)
        // The request that started this load must be a PageRequest, or the cast throws
        // ClassCastException; null data counts as an empty page.
        val request = result.callback as PageRequest
        val list = result.data.orEmpty()
        page.onPageLoaded(request, list)
        // With pageSize 20 in fixed-size mode, 13 items end the list and 20 keep it open;
        // otherwise hasMore decides. An empty page always ends it.
        val end = list.isEmpty() || if (fixedSizePage) list.size < request.pageSize() else !hasMore
        if (end) {
            loadMore.loadMoreEnd(host.goneLoadMoreView())
        } else {
            loadMore.loadMoreComplete()
        }
    }

    // A failed first page shows the error view; a failed next page shows it in the load-more footer.
    fun showError(throwable: Throwable, callback: DataCallback, refreshView: RefreshView) {
        restoreRefresh(refreshView)
        if (!(callback as PageRequest).isResetData) {
            loadMore.loadMoreFail()
        }
    }

    /**
     * Re-enables pull-to-refresh if the host allows it, undoing the disable from loadMore.
     */
    private fun restoreRefresh(refreshView: RefreshView) {
        this.refreshView = refreshView
        refreshView.setRefreshEnabled(host.enableRefresh())
    }
}
