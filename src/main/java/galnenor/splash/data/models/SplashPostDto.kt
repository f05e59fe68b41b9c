/*
 * Serializable post data: integer id plus title, description and thumbnail text.
 */
package galnenor.splash.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SplashPostDto(
    val id: Int,
    val title: String,
    val description: String,
    val thumbnail: String,
)
