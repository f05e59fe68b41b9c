package galnenor.filters

import kotlinx.serialization.Serializable
import galnenor.base.ui.model.FileSrc
import galnenor.filters.contract.BitmapFilter
import galnenor.filters.lut.LutBitmapTransformationImp

/**
 * A LUT photo filter as stored in projects and mementos: the LUT image and its strength (0-100).
 */
@Serializable
data class LutSerializedTransformation(
    val fileUri: FileSrc,
    val progress: Int,
) {
    fun createFilter(): BitmapFilter = LutBitmapTransformationImp(fileUri, progress)
}
