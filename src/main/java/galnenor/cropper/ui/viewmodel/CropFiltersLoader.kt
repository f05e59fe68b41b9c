/*
 * Fetches crop filters on an IO coroutine, maps each one to a UI model and stores the list in
 * state. While the fetch runs, the state shows Refreshing or Fetching.
 */
package galnenor.cropper.ui.viewmodel

import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.domain.model.ApiError

internal fun CropperBitmapViewModel.getCropFilters() {
    runOnIO {
        val currentTable = currentState.filters
        // A call made while a load is already under way returns at once, so fetches do not
        // overlap.
        if (currentTable.isLoading()) return@runOnIO
        // Keep showing the previous list while it is refreshed
        if (currentTable is Retrieved && currentTable.data is List<*>) setState { copy(filters = Refreshing(currentTable.data)) }
        else setState { copy(filters = Fetching) }
        getCropFiltersUseCase.execute().map { it.map { it.mapToCropFilterUiModel() } }
            .onSuccess { setState { copy(filters = Retrieved(it)) } }
            .onFailure { if (it is ApiError) setState { copy(filters = FailedApi(it)) } }
    }
}
