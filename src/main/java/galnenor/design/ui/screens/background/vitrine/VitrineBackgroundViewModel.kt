/*
 * Turns a cropped photo Uri into a background layer update and publishes it through
 * PublishLayerUpdateUseCase.
 */
package galnenor.design.ui.screens.background.vitrine

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.vitrine.base.BaseVitrinePhotosViewModel

class VitrineBackgroundViewModel(
    storage: StorageManager,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase
) : BaseVitrinePhotosViewModel(storage) {
    override val filesMainDirectory: String
        get() = "Photos"

    fun photoCropped(uri: Uri) {
        // viewModelScope cancels the publish if the view model is cleared first, and
        // Dispatchers.IO keeps it off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.Background(
                    uri = uri
                )
            )
        }
    }
}
