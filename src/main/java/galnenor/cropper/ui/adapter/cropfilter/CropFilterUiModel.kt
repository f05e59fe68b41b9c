/*
 * Holds one crop filter entry: its id, model string, thumbnail, subscription and active flags,
 * type and content size.
 */
package galnenor.cropper.ui.adapter.cropfilter

import galnenor.cropper.domain.model.CropFilterType

data class CropFilterUiModel(
    val id: Int,
    val model: String,
    val thumbnail: String,
    val needsSubscription: Boolean,
    val isActive: Boolean,
    val type: CropFilterType,
    val contentSize: Long,
)
