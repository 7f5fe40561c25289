/*
 * Both flags are fixed at construction and returned unchanged, so a request shows the same
 * indicators for its whole run.
 */
package cc.ads

/** A plain load request: shows the data-loading view or the refresh indicator while it runs. */
class LoadRequest(private val dataLoading: Boolean, private val refreshLoading: Boolean) : LoadableRequest {

    override fun showDataLoading(): Boolean = dataLoading

    override fun isShowRefreshLoading(): Boolean = refreshLoading
}
