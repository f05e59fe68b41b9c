/*
 * Writes a mask bitmap as a PNG into cache storage, then passes the source image uri and the new
 * file's uri to the requirements repository. Progress is published through State.savingMask.
 * saveMask runs on the IO dispatcher and moves the state from Fetching or Refreshing to either
 * FailedApi or Retrieved(Unit).
 */
package galnenor.feature.aida.ui.mask

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.FailedApi
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.exception.traceErrorException
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.model.ApiError
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository

class MaskImageViewModel(
    private val requirementsRepository: AidaRequirementsRepository,
    private val storageManager: StorageManager,
) : GalnenorStateViewModel<MaskImageViewModel.State>(State()) {

    data class State(
        val savingMask: DeferredData<Unit> = ReadyToFetch,
    )

    fun saveMask(bitmap: Bitmap, uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val current = currentState.savingMask
            // A call made while the current value counts as loading returns without saving
            // anything.
            if (current.isLoading()) return@launch
            // After an earlier success, the old Unit result stays available as Refreshing. A first
            // save, or a save after a failure, goes to Fetching instead.
            if (current is Retrieved && current.data is Unit) {
                setState { copy(savingMask = Refreshing(current.data)) }
            } else {
                setState { copy(savingMask = Fetching) }
            }
            // Storage access is tied to the viewModelScope job, and the Crop/Mask directory is
            // created under cache storage if needed.
            val directory = storageManager.openMainStorage(viewModelScope.coroutineContext.job, StorageType.Cache) {
                it.getOrCreateDirectory("Crop" + File.separator + "Mask")
            }
            val file = directory?.createFile(
                "Mask${System.currentTimeMillis()}.png",
                "image/png"
            ) {
                // use closes the stream once compress returns. PNG is lossless, so the quality
                // value of 100 has no effect.
                it.use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                }
            }
            // The repository's return value is discarded here. Only the missing-file branch passes
            // traceErrorException's result on to the check below.
            val result = file?.let {
                requirementsRepository.execute(uri, it.uri)
                Unit
            } ?: traceErrorException(Exception("Failed to create mask file"))

            // An ApiError becomes FailedApi, and any other result is recorded as a successful
            // save.
            when (result) {
                is ApiError -> setState { copy(savingMask = FailedApi(result)) }
                else -> setState { copy(savingMask = Retrieved(Unit)) }
            }
        }
    }
}
