/*
 * Holds one serialized photo category: its name and integer id.
 */
package galnenor.design.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class OnlinePhotoCategoryDto(
    val name: String,
    val id: Int,
)
