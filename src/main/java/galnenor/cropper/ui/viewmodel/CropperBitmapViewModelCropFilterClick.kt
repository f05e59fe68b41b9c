/*
 * Handles a crop filter tap by opening the CropFilters folder under OnlineAssets in cache storage
 * and looking for a file named after the filter model. If the file is there, the filter type picks
 * the blur or erase handler. Otherwise the work passes to downloadFilterModel, along with the
 * directory and the current download state.
 */
package galnenor.cropper.ui.viewmodel

import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Streaming
import galnenor.cropper.domain.model.CropFilterType
import galnenor.cropper.ui.adapter.cropfilter.CropFilterUiModel
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageType

// Applies the cached filter model, or downloads it first when it is not in the cache yet.
internal suspend fun CropperBitmapViewModel.runCropFilterClick(filter: CropFilterUiModel) {
    // If the base directory comes back null, cropFilterDir is null as well, so the lookup below
    // gives null and the download path runs with a null directory.
    val cropFilterDir = storageManager.openMainStorage(loadFilterModelJob, StorageType.Cache) {
        openBaseDirectory(GalnenorDirectoryType.OnlineAssets)?.getOrCreateDirectory("CropFilters")
    }
    val filterImage = cropFilterDir?.getFile(filter.model)
    if (filterImage != null) {
        when (filter.type) {
            CropFilterType.Blur -> blurBackgroundClicked(filter.model)
            CropFilterType.Erase -> removeBackgroundClicked(filter.model)
        }
    } else {
        // Any download state already in currentState is reused; without one, a fresh
        // Streaming(ReadyToFetch, null) is passed.
        downloadFilterModel(filter, currentState.downloadFilterModel ?: Streaming(ReadyToFetch, null), cropFilterDir)
    }
}
