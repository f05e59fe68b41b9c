package galnenor.design.ui.screens.background.filter

import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Streaming

// Applies the locally stored LUT of the item, or starts downloading it when it can't be applied.
internal suspend fun OnlinePhotoFilterViewModel.applySelectedItemLutRunOnIO(item: OnlinePhotoFilterUiModel) {
    val outputFile = filtersDirectory?.getFile(getFilterFileName(item))
    // A missing directory and a null result from applyLutFilter both fall back to downloading.
    if (outputFile == null || applyLutFilter(outputFile) == null) {
        downloadFilter(Streaming(ReadyToFetch, null), item)
    }
}
