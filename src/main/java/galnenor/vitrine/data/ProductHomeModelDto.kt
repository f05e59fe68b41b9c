/*
 * Holds one home-screen section as decoded from JSON by kotlinx.serialization, including its
 * nested banner and product lists.
 */
package galnenor.vitrine.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and payload lack defaults, so input missing either key fails to decode, while any
 * other absent key becomes empty, null or an empty list.
 */
@Serializable
data class ProductHomeModelDto(
    val title: String = "",
    val profile: String? = null,
    val banner: String? = null,
    @SerialName("banner_aspect_ratio")
    val aspectRatio: Float? = null,
    val banners: List<ProductHomeBannerModelDto>? = null,
    val type: String,
    @SerialName("extra_value")
    val payload: String,
    @SerialName("app_link_url")
    val appLink: String? = null,
    @SerialName("products")
    val products: List<ProductListModelDto> = emptyList()
)
