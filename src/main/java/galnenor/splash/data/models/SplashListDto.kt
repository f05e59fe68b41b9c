/*
 * Holds one splash-list item decoded from JSON with kotlinx.serialization, where SerialName maps
 * JSON keys to different property names.
 */
package galnenor.splash.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only itemType has no default, so decoding throws if "type" is missing; absent lists become empty
 * and other absent fields become null.
 */
@Serializable
data class SplashListDto(

    val title: String? = null,
    val banners: List<SplashBannerDto>? = null,
    val banner:String?=null,
    @SerialName("banner_aspect_ratio")
    val aspectRatio:Float?=null,


    val carousel:Boolean?=null,
    @SerialName("extra_value")
    val info :String?=null,
    @SerialName("app_link_url")
    val appLink:String?=null,
    @SerialName("type")
    val itemType: String,
    @SerialName("instagram_posts")
    val instagramPosts: List<InstagramPostDto> = emptyList(),
    val arts: List<SplashArtsDto> = emptyList(),
    @SerialName("app_posts")
    val posts: List<SplashPostDto> = emptyList(),
    @SerialName("vitrine_products")
    val products: List<SplashProductDto> = emptyList()
)
