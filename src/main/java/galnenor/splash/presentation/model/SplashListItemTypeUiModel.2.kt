package galnenor.splash.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ir.tapsell.plus.f12

/**
 * Each row reports a fixed contentType and a lazyKey built from its content. Tutorials and
 * AppPosts share the "posts" contentType.
 */
sealed interface SplashListItemTypeUiModel {
    val contentType: String
    val lazyKey: String

    data class Banners(val banners: ImmutableList<Banner>, val carousel: Boolean = false) :
        SplashListItemTypeUiModel {
        override val contentType = "banners"
        /**
         * The key uses only the first banner's url and the carousel flag, so two rows with the
         * same first url and flag get the same key. Example: first url "a.png", carousel true
         * gives "banners-a.png-true". An empty list gives "banners--false".
         */
        override val lazyKey = "banners-" + banners.firstOrNull()?.url.orEmpty() + "-" + carousel
    }

    interface Banner : SplashListItemTypeUiModel {
        val url: String
        val aspectRatio: Float?

        override val contentType: String
            get() = "banner"

        override val lazyKey: String
            get() = f12.b(this)
    }

    data class Arts(val tops: ImmutableList<SplashArts>, val type: String?) :
        SplashListItemTypeUiModel {
        override val contentType = "arts"
        /**
         * A null type becomes "" and an empty list becomes 0. Example: type "top" with first id 42
         * gives "arts-top-42".
         */
        override val lazyKey = "arts-" + type.orEmpty() + "-" + (tops.firstOrNull()?.id ?: 0L)

        data class SplashArts(val id: Long, val name: String, val thumbnail: String)
    }

    data class Tutorials(val posts: ImmutableList<SplashPostUiModel>) : SplashListItemTypeUiModel {
        override val contentType = "posts"
        /**
         * This key is constant, so every Tutorials row has the same key.
         */
        override val lazyKey = "tutorials"
    }

    /**
     * This type does not implement SplashListItemTypeUiModel.
     */
    data class SplashPostUiModel(
        val id: Int,
        val title: String,
        val description: String,
        val thumbnail: String
    )

    data class AppPosts(val posts: ImmutableList<SplashPostUiModel>) : SplashListItemTypeUiModel {
        override val contentType = "posts"
        override val lazyKey = "app-posts"
    }

    data class VitrineProducts(
        val products: ImmutableList<SplashProduct>,
        val title: String,
        val type: String
    ) : SplashListItemTypeUiModel {
        override val contentType = "products"
        /**
         * Two product rows with the same type and title get the same key.
         */
        override val lazyKey = "products-$type-$title"

        data class SplashProduct(
            val id: Int,
            val name: String,
            val photo: String,
            val profile: String?,
            val type: Int
        )
    }

    data class Instagram(val posts: ImmutableList<InstagramPost>) : SplashListItemTypeUiModel {
        override val contentType = "instagram-posts"
        /**
         * An empty list gives "instagram-".
         */
        override val lazyKey = "instagram-" + posts.firstOrNull()?.media.orEmpty()

        data class InstagramPost(val media: String, val link: String?)
    }

    data class VitrineBanner(
        override val url: String,
        val info: String? = null,
        val type: String,
        val title: String,
        override val aspectRatio: Float?
    ) : Banner

    data class SubscriptionBanner(override val url: String, override val aspectRatio: Float?) :
        Banner

    data class ChallengeBanner(
        override val url: String,
        override val aspectRatio: Float?,
        val id: Int? = null
    ) : Banner

    data class InstagramBanner(override val url: String, override val aspectRatio: Float?) : Banner

    data class WebUrlBanner(
        override val url: String,
        val webUrl: String,
        val appLinkUrl: String?,
        override val aspectRatio: Float?
    ) : Banner

    data class TopBanner(
        override val url: String,
        override val aspectRatio: Float?,
        val id: Long? = null
    ) : Banner

    data class AppPostBanner(
        override val url: String,
        override val aspectRatio: Float?,
        val id: Int? = null
    ) : Banner

    data class TutorialsBanner(
        override val url: String,
        override val aspectRatio: Float?,
        val id: Int? = null
    ) : Banner
}
