/*
 * Holds everything an export strategy needs in one value: the rendered bitmap, the project's
 * serialized layers, canvas size and grid, the output format, and optional high-quality and custom
 * sizes.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.graphics.Bitmap
import galnenor.base.domain.model.GalnenorSize
import galnenor.base.domain.model.PhotoFormat
import galnenor.design.ui.layers.HQLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer

data class ExportPhotoConfig(
    val name: String,
    val bitmap: Bitmap,
    val layers: List<SerializedLayer>,
    val canvasSize: SerializableProject.SerializedSize,
    val gridOptions: SerializableProject.SerializedGridOptions,
    val format: PhotoFormat,
    val highQualityFraction: HQLayer.HighQuality?,
    val customSize: GalnenorSize?,
)
