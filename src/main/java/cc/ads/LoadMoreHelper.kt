/*
 * Forwards each ILoadMore call to the adapter's load-more module, which is read once at
 * construction and used for every later call.
 */
package cc.ads

import com.chad.library.adapter.base.BaseBinderAdapter

/** [ILoadMore] on the load-more module of a BRVAH adapter. */
class LoadMoreHelper(adapter: BaseBinderAdapter) : ILoadMore {

    private val module = adapter.loadMoreModule

    override fun setOnLoadMoreListener(listener: () -> Unit) {
        // Wraps the Kotlin function in the module's own listener type.
        module.setOnLoadMoreListener { listener() }
    }

    override fun loadMoreComplete() {
        module.loadMoreComplete()
    }

    /**
     * gone true hides the footer at the end instead of showing the end view.
     */
    override fun loadMoreEnd(gone: Boolean) {
        module.loadMoreEnd(gone)
    }

    override fun loadMoreFail() {
        module.loadMoreFail()
    }
}
