/*
 * Sticker version of the photo vitrine. The base class lists files under the Stickers directory,
 * and each cropped uri is published as a sticker layer update that carries the isReplace flag.
 */
package galnenor.design.ui.screens.sticker.vitrine

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import galnenor.data.storage.StorageManager
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.design.ui.screens.shared.vitrine.base.BaseVitrinePhotosViewModel

class VitrineStickerViewModel(storage: StorageManager, private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase) :
    BaseVitrinePhotosViewModel(storage) {

    /**
     * Once set to true, the flag is never reset, so every later crop from this view model is
     * published as a replace.
     */
    private var isReplace = false

    override val filesMainDirectory: String = "Stickers"

    fun photoCropped(uri: Uri) {
        // The flag is read when the coroutine runs, and the publish call runs on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(LayerUpdateModel.Sticker(uri, isReplace = isReplace))
        }
    }

    fun setIsReplace() {
        isReplace = true
    }
}
