/*
 * Serializable filter record whose property names id, thumb and isPro are its keys.
 */
package galnenor.design.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePhotoFilterDto(
    val id: Long,
    val thumb: String,
    val isPro: Boolean
)
