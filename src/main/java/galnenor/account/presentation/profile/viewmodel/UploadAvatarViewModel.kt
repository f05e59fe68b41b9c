/*
 * Reads the cropped profile PNG from cache storage, uploads its bytes and tracks the outcome in
 * State. uploadProfile returns early while an upload is marked Fetching, then sets Fetching and
 * reads the file. On success it stores the returned download link and queues a success snack.
 * snackIsShown clears that snack once the UI has shown it. A run that ends still Fetching is reset
 * to ReadyToFetch so the user can retry.
 */
package galnenor.account.presentation.profile.viewmodel

import androidx.lifecycle.viewModelScope
import java.io.BufferedInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import galnenor.account.R
import galnenor.account.domain.usecase.account.UploadProfileUseCase
import galnenor.base.domain.DeferredData
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Retrieved
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.domain.model.CropType
import galnenor.base.ui.common.viewmodel.GalnenorApiViewModel
import galnenor.base.ui.model.BackgroundStatus
import galnenor.base.ui.model.SnackBarTitle
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType

class UploadAvatarViewModel(
    private val galnenorStorage: StorageManager,
    private val uploadProfileUseCase: UploadProfileUseCase
) : GalnenorApiViewModel<UploadAvatarViewModel.State>(initialState = State()) {

    /**
     * This one SupervisorJob is passed to the only openMainStorage call in this view model.
     */
    private val job = SupervisorJob()

    data class State(
        val snackBarTitle: SnackBarTitle = SnackBarTitle.NoSnack,
        val uploadState: DeferredData<String> = ReadyToFetch
    )

    fun snackIsShown() {
        // Skips the setState call when no snack is pending.
        if (currentState.snackBarTitle !is SnackBarTitle.NoSnack)
            setState {
                copy(snackBarTitle = SnackBarTitle.NoSnack)
            }
    }

    fun uploadProfile() {
        if (currentState.uploadState.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            resetApiState()
            setState {
                copy(uploadState = Fetching)
            }
            galnenorStorage.openMainStorage(job, StorageType.Cache) {
                val directory = it.getOrCreateDirectory(CropType.Profile.directoryName)
                // A missing file yields null and skips the upload, so the state stays Fetching
                // until the reset below.
                directory.getFile(CropType.Profile.namePrefix + ".png")?.let { file ->
                    val bytes = ByteArray(file.length.toInt())
                    file.onInputStream {
                        BufferedInputStream(it).use { stream ->
                            stream.read(bytes)
                        }
                    }
                    // The same result goes to setGalnenorResult as well, whether or not it
                    // succeeded.
                    val result = uploadProfileUseCase.run(bytes)
                    result.onSuccess { downloadLink ->
                        setState {
                            copy(
                                snackBarTitle = SnackBarTitle.SnackTitle(
                                    R.string.avatar_uploaded,
                                    BackgroundStatus.SUCCESS
                                ), uploadState = Retrieved(downloadLink)
                            )
                        }
                    }
                    setGalnenorResult(result)
                }
                // The storage lambda ends with directory as its value.
                directory
            }
            // An upload that failed or found no file is still Fetching here; a new tap may retry.
            if (currentState.uploadState.isLoading()) {
                setState {
                    copy(uploadState = ReadyToFetch)
                }
            }
        }
    }
}
