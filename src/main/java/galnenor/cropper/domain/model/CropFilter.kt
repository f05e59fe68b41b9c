/*
 * Describes one filter: id, type, subscription flag, thumbnail, model and content size.
 */
package galnenor.cropper.domain.model

data class CropFilter(
    val id: Int,
    val type: CropFilterType,
    val needsSubscription: Boolean,
    val thumbnail: String,
    val model: String,
    val contentSize: Long,
)
