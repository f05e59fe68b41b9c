/*
 * Serializable entry with id and thumbnail, whose name maps to the serialized key designer.
 */
package galnenor.splash.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SplashArtsDto(
    val id: Long,
    @SerialName("designer")
    val name: String,
    val thumbnail: String
)
