/*
 * Crops an image into a PNG file in app storage and publishes the outcome as deferred state.
 * cropImage sets the state to Fetching, opens storage, prepares the target directory and writes
 * the crop use case's output into a new file. It then sets Retrieved with the file uri and crop
 * data, or Failed. The job passed to the storage call is cancelled when the view model is cleared.
 */
package galnenor.cropper.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Failed
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.isRetrieved
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.cropper.domain.CropData
import galnenor.cropper.domain.CropParameters
import galnenor.cropper.domain.ImageData
import galnenor.cropper.domain.ImageState
import galnenor.cropper.domain.ResultData
import galnenor.cropper.domain.usecase.BitmapCropUseCase
import galnenor.data.storage.StorageManager
import galnenor.data.storage.addNoMediaFile

internal class CropBitmapViewModel(
    private val galnenorStorage: StorageManager,
    private val bitmapCropUseCase: BitmapCropUseCase,
) : GalnenorStateViewModel<CropBitmapViewModel.State>(CropBitmapViewModel.State()) {
    /**
     * Starts as ReadyToFetch until the first crop request.
     */
    data class State(val bitmap: DeferredData<ResultData> = ReadyToFetch)

    private val job = SupervisorJob()

    fun cropImage(imageData: ImageData, imageState: ImageState, cropOptionsParameters: CropParameters) {
        /**
         * A call made while the state is Fetching returns without starting another crop.
         */
        if (currentState.bitmap.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(bitmap = Fetching) }
            // Holds Fetching here and becomes Retrieved only when both a file and crop data exist;
            // otherwise it ends as Failed.
            var result = currentState.bitmap
            var cropData: CropData? = null
            galnenorStorage.openMainStorage(job, imageData.cropModel.storageType) { uri ->
                if (imageData.cropModel.shouldClearFiles) {
                    // The old directory is removed, so the next lookup creates it again without
                    // earlier files.
                    val dirToDelete = uri.getOrCreateDirectory(imageData.cropModel.directoryName.getDirectory())
                    dirToDelete.delete()
                }
                val directory = uri.getOrCreateDirectory(
                    imageData.cropModel.directoryName.getDirectory(),
                )
                directory.addNoMediaFile()
                // With prefix "crop_" and attachTime set this gives "crop_" plus the current
                // milliseconds plus ".png", otherwise "crop_.png".
                val fileDisplayName = imageData.cropModel.namePrefix + (if (imageData.cropModel.attachTime) System.currentTimeMillis().toString() else "") + ".png"
                val file = directory.getOrCreateFile(
                    fileName = fileDisplayName,
                    fileType = ".png",
                ) { outputStream ->
                    outputStream.use {
                        // An exception from the crop is swallowed and leaves cropData null.
                        runCatching {
                            bitmapCropUseCase.execute(
                                imageData.uri,
                                imageState,
                                cropOptionsParameters,
                                it,
                            )
                        }.onSuccess {
                            cropData = it
                        }
                    }
                }
                if (file != null) {
                    // If the file was created but the crop failed, the file is deleted.
                    if (cropData != null) result = Retrieved(ResultData(file.uri, cropData!!)) else file.delete()
                }
                directory
            }
            if (!result.isRetrieved) result = Failed
            setState { copy(bitmap = result) }
        }
    }

    override fun onCleared() {
        // Cancels the storage work before the base class clears the view model.
        job.cancel()
        super.onCleared()
    }

    /**
     * Returns the name unchanged.
     */
    private fun String.getDirectory() = this
}
