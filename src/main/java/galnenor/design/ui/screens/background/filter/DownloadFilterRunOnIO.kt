/*
 * Downloads a filter image for an item and reports each phase to the view model as stream data.
 * Each phase goes through DownloadFilterStreamCallback into downloadFilterState. The final result
 * goes to DownloadFilterSaveLambda, whose onDone applies the LUT and clears that state.
 */
package galnenor.design.ui.screens.background.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.StreamData
import galnenor.base.domain.Streaming
import galnenor.base.domain.isLoading
import galnenor.base.domain.model.StreamModel
import galnenor.domain.model.ApiError

internal suspend fun OnlinePhotoFilterViewModel.downloadFilterRunOnIO(
    streamData: StreamData,
    item: OnlinePhotoFilterUiModel
) {
    val fileStorageDirectory = filtersDirectory
    val fileName = getFilterFileName(item)
    val onStream = DownloadFilterStreamCallback(this)
    // Without a filters directory nothing is reported or downloaded.
    if (fileStorageDirectory == null) return
    val downloadFile = DownloadFilterSaveLambda(
        fileDirectory = fileStorageDirectory,
        filename = fileName,
        fileExtension = ".png",
        job = viewModelScope.coroutineContext.job,
        result = onStream,
        onDone = {
            applyLutFilter(it)
            updateData(ClearDataStateUpdate)
        },
        contentSize = null
    )
    val currentStreamData = streamData.data
    // Returns before any download when the given stream data is absent or still loading.
    if (currentStreamData == null || currentStreamData.isLoading()) return
    // Already retrieved stream content is kept and shown as Refreshing; anything else starts as
    // Fetching.
    if (currentStreamData is Retrieved<*> && currentStreamData.data is StreamModel) {
        onStream(Streaming(Refreshing(currentStreamData.data), null))
    } else {
        onStream(Streaming(Fetching, null))
    }
    val result = downloadPhotoFilterUseCase.execute(item.id)
    if (result.isSuccess) {
        onStream(Streaming(Retrieved(result.value), null))
    }
    // A result value that is an ApiError is reported as FailedApi.
    val error = result.value as? ApiError
    if (error != null) {
        onStream(Streaming(FailedApi(error), null))
    }
    // The save lambda gets the result whether or not the download succeeded.
    downloadFile(result)
}
