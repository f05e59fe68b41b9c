/*
 * Serializable change entry with a title, an icon and a description that may be null.
 */
package galnenor.service.data

import kotlinx.serialization.Serializable

@Serializable
data class AppChangeDto(
    val title: String,
    val description: String?,
    val icon: String,
)
