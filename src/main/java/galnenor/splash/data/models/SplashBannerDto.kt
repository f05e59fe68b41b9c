/*
 * Holds one splash banner entry decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys to Kotlin properties.
 */
package galnenor.splash.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if banner or type is missing; every other key defaults to null.
 */
@Serializable
data class SplashBannerDto(
    @SerialName("title")
    val title: String? = null,
    @SerialName("banner")
    val banner: String,
    @SerialName("banner_aspect_ratio")
    val aspectRatio: Float? = null,
    @SerialName("extra_value")
    val info: String? = null,
    @SerialName("app_link_url")
    val appLink: String? = null,
    @SerialName("type")
    val itemType: String
)
