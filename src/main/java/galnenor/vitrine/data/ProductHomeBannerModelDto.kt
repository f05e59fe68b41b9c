/*
 * Holds one home banner entry decoded from JSON, reading extra_value into payload and app_link_url
 * into appLink.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if banner, type or extra_value is missing; an absent title becomes empty and
 * other absent fields null.
 */
@Serializable
data class ProductHomeBannerModelDto(
    @SerialName("title") val title: String = "",
    @SerialName("profile") val profile: String? = null,
    @SerialName("banner") val banner: String,
    @SerialName("banner_aspect_ratio")
    val aspectRatio: Float? = null,
    @SerialName("type") val type: String,
    @SerialName("extra_value") val payload: String,
    @SerialName("app_link_url") val appLink: String? = null
)
