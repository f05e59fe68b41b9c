/*
 * Stores a downloaded filter model and then starts the filter flow again.
 * saveDownloadedStreamModel passes every save argument unchanged to saveFile. onDownloadFilterFile
 * clears the download state and repeats the click, so the cached-file branch can now find the
 * saved model.
 */
package galnenor.cropper.ui.viewmodel

import kotlinx.coroutines.Job
import galnenor.base.domain.StreamData
import galnenor.base.domain.model.StreamModel
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.util.saveFile
import galnenor.cropper.ui.adapter.cropfilter.CropFilterUiModel
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile

// Saves the downloaded stream only when the download succeeded.
internal suspend fun saveDownloadedStreamModel(
    downloadResult: GalnenorResult<StreamModel>,
    fileDirectory: GalnenorDirectory,
    filename: String,
    fileExtension: String,
    job: Job,
    result: (StreamData) -> Unit,
    onDone: suspend (GalnenorFile) -> Unit,
    contentSize: Long?
) {
    // On failure this block is skipped, so no file is written and neither result nor onDone is
    // invoked.
    downloadResult.onSuccess { streamModel ->
        streamModel.saveFile(
            fileDirectory,
            filename,
            fileExtension,
            job,
            result,
            onDone,
            contentSize,
        )
    }
}

/**
 * The download state is reset before cropFilterClicked runs, so any later download starts without
 * the earlier stream state.
 */
internal suspend fun CropperBitmapViewModel.onDownloadFilterFile(filter: CropFilterUiModel, file: GalnenorFile) =
    setState { copy(downloadFilterModel = null) }.also { cropFilterClicked(filter) }
