/*
 * Holds the export state as one immutable value: names, custom size and format, quality level,
 * progress of the save request (starting as ReadyToFetch), sharing, input error flags and what to
 * export.
 */
package galnenor.design.ui.screens.other.export

import android.net.Uri
import galnenor.base.domain.DeferredData
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.design.ui.layers.HQLayer

data class SavePhotoState(
    val photoName: String,
    val projectName: String,
    val customSize: GalnenorSize,
    val format: PhotoFormat = PhotoFormat.PNG,
    val isCustomSize: Boolean = false,
    val isHighQuality: Boolean = false,
    val highQualityFraction: HQLayer.HighQuality = HQLayer.HighQuality.H1X,
    val saveDeferredData: DeferredData<Uri?> = ReadyToFetch,
    val shouldShareFile: Boolean = false,
    val hasNameInputError: Boolean = false,
    val hasSizeInputError: Boolean = false,
    val exportMethod: ExportMethod = ExportMethod.SavePhoto
) {
    /**
     * Chooses whether the export writes a photo or the project; defaults to SavePhoto.
     */
    enum class ExportMethod { SavePhoto, SaveProject }
}
