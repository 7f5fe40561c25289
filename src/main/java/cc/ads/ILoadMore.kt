/*
 * LceDelegate calls one of the three outcome methods after every page result it gets.
 */
package cc.ads

/** The "load more" footer of a list: asks for the next page and shows how that load ended. */
interface ILoadMore {

    fun setOnLoadMoreListener(listener: () -> Unit)

    fun loadMoreComplete()

    fun loadMoreEnd(gone: Boolean)

    fun loadMoreFail()
}
