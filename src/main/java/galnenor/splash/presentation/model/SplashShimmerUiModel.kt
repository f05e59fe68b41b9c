/*
 * Describes the shimmer entries for a splash list as a sealed, serializable set of variants, each
 * carrying just a count and, for banners, an aspect ratio and carousel flag. The companion
 * supplies either a fixed default set or one built from loaded list items, with one entry per item
 * and in the same order.
 */
package galnenor.splash.presentation.model

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galnenor.splash.domain.model.SplashListItemType

@Polymorphic
@Serializable
sealed class SplashShimmerUiModel {
    /**
     * Missing JSON fields decode to these defaults: aspect becomes null and carousel becomes
     * false.
     */
    @Serializable
    @SerialName("banners")
    data class Banners(
        @SerialName("size")
        val size: Int,
        @SerialName("aspect")
        val aspect: Float? = null,
        @SerialName("carousel")
        val carousel: Boolean = false,
    ) : SplashShimmerUiModel()

    @Serializable
    @SerialName("banner")
    data class Banner(
        @SerialName("aspect")
        val aspect: Float? = null,
    ) : SplashShimmerUiModel()

    @Serializable
    @SerialName("vitrineProducts")
    data class Products(
        val size: Int,
    ) : SplashShimmerUiModel()

    @Serializable
    @SerialName("talarPosts")
    data class TalarPosts(
        val size: Int,
    ) : SplashShimmerUiModel()

    @Serializable
    @SerialName("blogPosts")
    data class BlogPosts(
        @SerialName("size")
        val size: Int,
    ) : SplashShimmerUiModel()

    @Serializable
    @SerialName("instagramPosts")
    data class InstagramPosts(
        val size: Int,
    ) : SplashShimmerUiModel()

    companion object {

        /**
         * Built once and returned by every read of default. It holds five entries and no
         * InstagramPosts.
         */
        private val defaultShimmers = SplashShimmersUiModel(
            listOf(
                Banners(
                    size = 2,
                    aspect = 3f,
                    carousel = true,
                ),
                Banner(
                    aspect = 3f,
                ),
                Products(
                    size = 5,
                ),
                TalarPosts(
                    size = 5,
                ),
                BlogPosts(
                    size = 4,
                ),
            )
        )

        val default: SplashShimmersUiModel
            get() = defaultShimmers

        /**
         * Both AppPosts and Tutorials become BlogPosts, so the result cannot tell them apart. For
         * Banners, size counts the banners and aspect comes from the first one only, so an empty
         * list gives size 0 and a null aspect.
         */
        fun toShimmerUiModel(items: List<SplashListItemType>): SplashShimmersUiModel {
            return SplashShimmersUiModel(
                items.mapNotNull { it ->
                    when (it) {
                        is SplashListItemType.AppPosts -> BlogPosts(
                            size = it.posts.size,
                        )
                        is SplashListItemType.Arts -> TalarPosts(
                            size = it.tops.size,
                        )
                        is SplashListItemType.Banner -> Banner(
                            aspect = it.aspectRatio,
                        )
                        is SplashListItemType.Banners -> Banners(
                            size = it.banners.size,
                            aspect = it.banners.firstOrNull()?.aspectRatio,
                            carousel = it.carousel,
                        )
                        is SplashListItemType.Instagram -> InstagramPosts(
                            size = it.posts.size,
                        )
                        // Returning null here lets mapNotNull drop the item. For example, [Banner,
                        // None, Arts with 3 tops] yields [Banner, TalarPosts(3)].
                        SplashListItemType.None -> null
                        is SplashListItemType.Tutorials -> BlogPosts(
                            size = it.posts.size,
                        )
                        is SplashListItemType.VitrineProducts -> Products(
                            size = it.products.size,
                        )
                    }
                }
            )
        }
    }
}
