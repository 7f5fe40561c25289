/*
 * Builds a screen's layered views and switches which one is visible. init puts the content inside
 * the host's refresh view, stacks the refresh, loading and error views in one FrameLayout, and
 * returns that root for the host to place in its layout. All the view fields are lateinit, so any
 * accessor or show call before init throws.
 */
package cc.ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds a stateful screen's views: the content inside the refresh view, with the loading and error views over it,
 * and shows one of them at a time.
 */
class StatefulDelegate(private val host: Stateful) : StatefulImpl {

    private lateinit var dataView: View
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var refreshView: RefreshView

    fun init(context: Context, contentView: View): View {
        dataView = contentView
        refreshView = host.createRefreshView(context)
        refreshView.view.addView(contentView, ViewGroup.LayoutParams(MATCH, MATCH))
        // The host's refresh setting is read only here; a later change to enableRefresh does not
        // reach this view.
        refreshView.setRefreshEnabled(host.enableRefresh())
        // A pull calls back into the host, which then decides whether to reload.
        refreshView.setOnRefreshListener { host.onRefreshViewPulled() }
        loadingView = host.createLoadingView(context)
        errorView = host.createErrorView(context)
        val root = FrameLayout(context)
        root.addView(refreshView.view, ViewGroup.LayoutParams(MATCH, MATCH))
        root.addView(loadingView, ViewGroup.LayoutParams(MATCH, MATCH))
        root.addView(errorView, ViewGroup.LayoutParams(MATCH, MATCH))
        // Only the refresh layer starts visible, so the content shows until a show call says
        // otherwise.
        loadingView.visibility = View.GONE
        errorView.visibility = View.GONE
        return root
    }

    fun dataView(): View = dataView

    fun loadingView(): View = loadingView

    fun errorView(): View = errorView

    fun refreshView(): RefreshView = refreshView

    override fun showDataLoading() {
        show(loadingView)
    }

    override fun showDataView() {
        show(refreshView.view)
    }

    override fun showErrorView(message: String?) {
        show(errorView)
    }

    private fun show(target: View) {
        // After each call exactly one of the three layers is visible; the content is shown or
        // hidden together with the refresh view that holds it.
        for (view in arrayOf(refreshView.view, loadingView, errorView)) {
            view.visibility = if (view === target) View.VISIBLE else View.GONE
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
