/*
 * Loads the online photo filter list into the view model's state. It stops early when there is no
 * state data, no filters value, or a load already running. It then marks the filters Refreshing or
 * Fetching, runs the use case and maps the result through OnlineFiltersMapper. Finally it stores
 * Retrieved or FailedApi, each through updateData with a StateUpdate that replaces only the
 * filters field.
 */
package galnenor.design.ui.screens.background.filter

import kotlinx.coroutines.CoroutineScope
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.domain.model.ApiError

internal class FetchOnlineFiltersOnIo(
    private val viewModel: OnlinePhotoFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filterData = viewModel.currentState.data
            ?: return

        val filters = filterData.filters
            ?: return

        val runResult = OnlineFiltersRunExecutable<List<OnlinePhotoFilterUiModel>>()

        if (filters.isLoading) {
            return
        }


        /**
         * if we have existing data, then the data is being refreshed
         */
        val fetchingState: DeferredData<List<OnlinePhotoFilterUiModel>>
        // A previously retrieved list is carried into Refreshing, so existing data stays in state
        // during the reload.
        if (filters is Retrieved && filters.data is List<*>) {
            fetchingState = Refreshing(
                data = filters.data
            )
            viewModel.updateData(StateUpdate(fetchingState))
        } else {
            fetchingState = Fetching
            viewModel.updateData(StateUpdate(fetchingState))
        }


        val fetchOnlinePhotoFiltersResult =
            viewModel.getOnlinePhotoFiltersUseCase.execute()

        val mappedFetchOnlineFilters = fetchOnlinePhotoFiltersResult.map(OnlineFiltersMapper(viewModel))

        if (mappedFetchOnlineFilters.isSuccess) {
            viewModel.updateData(
                StateUpdate(
                    Retrieved(
                        data = mappedFetchOnlineFilters.getOrNull()!!
                    )
                )
            )
        }

        (mappedFetchOnlineFilters.value as? ApiError)?.let {
            // Only an ApiError failure is recorded; any other failure leaves the Fetching or
            // Refreshing state in place.
            viewModel.updateData(
                StateUpdate(
                    FailedApi(it)
                )
            )
        }
        runResult(mappedFetchOnlineFilters)
    }
}
