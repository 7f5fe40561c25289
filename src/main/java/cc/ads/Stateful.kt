/*
 * Lets a screen get loading, data and error views with pull-to-refresh; the view work is passed on
 * to its StatefulDelegate. The screen supplies the delegate and the error view. It must call
 * initStatefulView with its content before any show call or view accessor, because the delegate's
 * views are set only there. The refresh and show calls then reach those same views through
 * refreshView() and createStatefulImpl().
 */
package cc.ads

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A screen that shows loading, data or error views and can be pulled to refresh; the views live in its
 * [statefulDelegate].
 */
interface Stateful : StatefulImpl, RefreshLoadingListener, RefreshListener {

    val statefulDelegate: StatefulDelegate

    fun createStatefulDelegate(): StatefulDelegate = StatefulDelegate(this)

    fun createStatefulImpl(): StatefulImpl = statefulDelegate

    fun createErrorView(context: Context): View

    /**
     * The default loading view is a ProgressBar centred in a frame that fills the layer.
     */
    fun createLoadingView(context: Context): View {
        val layout = FrameLayout(context)
        layout.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        return layout
    }

    /**
     * The default refresh view wraps a new SwipeRefreshLayout, which takes the content as its
     * child during init.
     */
    fun createRefreshView(context: Context): RefreshView = SwipeRefreshWrapper(SwipeRefreshLayout(context))

    fun initStatefulView(context: Context, contentView: View): View = statefulDelegate.init(context, contentView)

    fun dataView(): View = statefulDelegate.dataView()

    fun errorView(): View = statefulDelegate.errorView()

    fun loadingView(): View = statefulDelegate.loadingView()

    fun refreshView(): RefreshView = statefulDelegate.refreshView()

    /**
     * Refresh stays on unless a screen overrides this; the delegate reads the value once, during
     * init.
     */
    override fun enableRefresh(): Boolean = true

    override fun finishRefresh(success: Boolean) {
        refreshView().finishRefresh(success)
    }

    override fun showRefreshing() {
        refreshView().showRefreshing()
    }

    /**
     * createStatefulImpl returns the stored delegate by default, so the show calls switch the same
     * views built in init.
     */
    override fun showDataLoading() {
        createStatefulImpl().showDataLoading()
    }

    override fun showDataView() {
        createStatefulImpl().showDataView()
    }

    override fun showErrorView(message: String?) {
        createStatefulImpl().showErrorView(message)
    }

    // Loads again behind the data-loading view.
    override fun onErrorViewClicked() {
        (this as? DataLoader<*>)?.loadData(LoadRequest(true, false))
    }

    // Loads again behind the refresh indicator.
    override fun onRefreshViewPulled() {
        (this as? DataLoader<*>)?.loadData(LoadRequest(false, true))
    }
}
