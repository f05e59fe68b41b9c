/*
 * Holds the path of a photo to open as a background. It publishes the path as state only after the
 * base class reports that permission is granted, and it clears the path once navigation to the
 * cropper happens. The cropped result is then sent as a Background layer update. A companion
 * factory hands the path to an assisted factory so that ViewModelProvider can build the view
 * model.
 */
package galnenor.design.ui.viewmodels.background

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel

class OpenPhotoViewModel(
    private var photoPath: String?,
    storageManager: StorageManager,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
) : GalnenorStatePermissibleViewModel<OpenPhotoViewModel.State>(storageManager) {

    data class State(val photoPath: String? = null)

    /**
     * Both the field and the state are cleared, so a later permission grant publishes State(null)
     * and does not send the same photo again.
     */
    fun navigatedToCropper() {
        photoPath = null
        setData(State())
    }

    /**
     * The base implementation runs first. The held path, which may already be null, is emitted
     * afterwards.
     */
    override fun permissionIsGranted() {
        super.permissionIsGranted()
        setData(State(photoPath))
    }

    /**
     * The update is published on the IO dispatcher within viewModelScope, so it is cancelled if
     * the view model is cleared first.
     */
    fun photoCropped(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Background(uri))
        }
    }


    companion object {
        fun provideFactory(
            assistedFactory: OpenPhotoViewModelAssistedFactory,
            photoPath: String?,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and the cast is unchecked, so this factory must only
                    // be asked for an OpenPhotoViewModel.
                    return assistedFactory.create(photoPath) as T
                }
            }
    }

    interface OpenPhotoViewModelAssistedFactory {
        fun create(photoPath: String?): OpenPhotoViewModel
    }
}
