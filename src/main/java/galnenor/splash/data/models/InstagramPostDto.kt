/*
 * Serializable post with required media and a link left null when missing.
 */
package galnenor.splash.data.models

import kotlinx.serialization.Serializable

@Serializable
data class InstagramPostDto(
    val media: String,
    val link: String? = null
)
