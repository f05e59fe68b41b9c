/*
 * Serializable product record; only profile may be omitted from input, decoding as null.
 */
package galnenor.splash.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SplashProductDto(
    val id: Int,
    val name: String,
    val photo: String,
    val profile: String? = null,
    val type: Int,
)
