/*
 * Filter kinds decoded from the API by their constant names.
 */
package galnenor.cropper.data

import kotlinx.serialization.Serializable

@Serializable
enum class CropFilterTypeDto {
    None, Blur, Erase
}
