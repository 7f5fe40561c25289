/*
 * Keeps every item loaded so far. refresh and loadMore send requests to the host, and the host
 * answers through onPageLoaded, which updates the list and page index and then pushes a copy to
 * the adapter.
 */
package cc.ads

/** [IPage] that loads pages of [pageSize] items through [host] and shows all items loaded so far. */
class PageHelper<T>(private val host: LceHost<T>, private val pageSize: Int, private val pageStart: Int) : IPage<T> {

    /**
     * Moves only when a page arrives, so after a failed loadMore the next call asks for the same
     * page again.
     */
    override var pageIndex: Int = pageStart
        private set

    private val items = ArrayList<T>()

    override fun refresh(showRefreshLoading: Boolean) {
        host.loadData(LceRequest(pageStart, pageSize, pageStart, showRefreshLoading, !showRefreshLoading, true))
    }

    override fun loadMore() {
        host.loadData(LceRequest(pageIndex + 1, pageSize, pageStart, false, false, false))
    }

    override fun onPageLoaded(request: PageRequest, list: List<T>) {
        if (request.isResetData) {
            items.clear()
        }
        items.addAll(list)
        pageIndex = request.pageIndex
        // A fresh copy, so later changes to items do not reach the list the adapter holds.
        host.setAdapterData(ArrayList(items))
    }
}
