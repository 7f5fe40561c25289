/*
 * Chooses how a request is loaded. A refresh indicator comes first, then a data-loading indicator,
 * and otherwise a plain launch in the view model's scope. Every path posts the load result to
 * data. The indicator paths rethrow a failure so that their loading state can end in an error.
 */
package cc.ads

import kotlinx.coroutines.launch

/** Runs a [LoadableRequest] on a [StatefulViewModelApi] behind the loading indicator the request asks for. */
object DataLoadHelper {

    @JvmStatic
    fun <M> load(request: LoadableRequest, viewModel: StatefulViewModelApi<M>) {
        when {
            // Checked first, so a request that asks for both indicators gets only the refresh one.
            request.isShowRefreshLoading -> viewModel.withRefreshLoading({ post(request, viewModel) })
            request.showDataLoading() -> viewModel.withDataLoading({ post(request, viewModel) })
            else -> viewModel.viewModelScope().launch { viewModel.data.value = viewModel.load(request) }
        }
    }

    // Posts the result; a failure is thrown on so that the loading state ends in an error.
    private suspend fun <M> post(request: LoadableRequest, viewModel: StatefulViewModelApi<M>) {
        // The result is posted even on failure, so observers of data receive the error result as
        // well.
        val result = viewModel.load(request)
        viewModel.data.value = result
        result.throwable?.let { throw it }
    }
}
