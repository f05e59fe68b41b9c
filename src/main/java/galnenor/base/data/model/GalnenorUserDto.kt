/*
 * Maps a user JSON object to a Kotlin data class.
 */
package galnenor.base.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key avatar fills profile, and absent optional keys take their defaults.
 */
@Serializable
data class GalnenorUserDto(
    val name: String,
    val family: String? = null,

    @SerialName("avatar")
    val profile: String? = null,

    val verified: Boolean = false,
)
