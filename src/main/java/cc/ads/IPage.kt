/*
 * LceDelegate drives it: refresh on init and on pull, loadMore from the footer, onPageLoaded with
 * each result.
 */
package cc.ads

/** The pages of a list screen: asks for the first or the next page and keeps what has been loaded. */
interface IPage<T> {

    val pageIndex: Int

    fun refresh(showRefreshLoading: Boolean)

    fun loadMore()

    fun onPageLoaded(request: PageRequest, list: List<T>)
}
