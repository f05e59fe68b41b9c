/*
 * Holds one art id in a kotlinx.serialization data class.
 */
package galnenor.art.data

import kotlinx.serialization.Serializable

@Serializable
data class UploadArtDto(
    val artId: Long
)
