/*
 * Converts domain splash list items into immutable UI models and gives each model two strings,
 * contentType and lazyKey. The public toUiModel extension dispatches on the domain type. It hands
 * each nested collection to a private mapper that copies fields into UI data classes and freezes
 * the result with toImmutableList. Banners share one interface whose defaults derive both strings
 * from the image url. The None case maps to null, so the result type is nullable.
 */
package galnenor.splash.presentation.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import galnenor.splash.domain.model.InstagramPost
import galnenor.splash.domain.model.SplashArts
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.domain.model.SplashPost
import galnenor.splash.domain.model.SplashProduct

/**
 * Copies id, name and thumbnail for each item and keeps the input order; an empty list yields an
 * empty immutable list.
 */
private fun artsUiModel(artsList: List<SplashArts>): ImmutableList<SplashListItemTypeUiModel.Arts.SplashArts> {
    return artsList.map { arts ->
        SplashListItemTypeUiModel.Arts.SplashArts(arts.id, arts.name, arts.thumbnail)
    }.toImmutableList()
}

/**
 * The when is used as an expression and has no else branch, so the compiler requires a branch for
 * every domain banner subtype; adding one means adding a mapping here.
 */
private fun bannerUiModel(banner: SplashListItemType.Banner): SplashListItemTypeUiModel.Banner {
    return when (banner) {
        is SplashListItemType.VitrineBanner -> {
            // The arguments are positional and must follow the constructor order: url, info, type,
            // title, then aspectRatio.
            SplashListItemTypeUiModel.VitrineBanner(
                banner.url,
                banner.info,
                banner.type,
                banner.title,
                banner.aspectRatio
            )
        }

        is SplashListItemType.AppPostBanner -> {
            // The AppPost, Challenge, Top and Tutorials banners carry an id, while the Instagram
            // and Subscription banners keep only url and aspectRatio.
            SplashListItemTypeUiModel.AppPostBanner(
                banner.url,
                banner.aspectRatio,
                banner.id
            )
        }

        is SplashListItemType.ChallengeBanner -> {
            SplashListItemTypeUiModel.ChallengeBanner(
                banner.url,
                banner.aspectRatio,
                banner.id
            )
        }

        is SplashListItemType.InstagramBanner -> {
            SplashListItemTypeUiModel.InstagramBanner(
                banner.url,
                banner.aspectRatio
            )
        }

        is SplashListItemType.SubscriptionBanner -> {
            SplashListItemTypeUiModel.SubscriptionBanner(
                banner.url,
                banner.aspectRatio
            )
        }

        is SplashListItemType.TopBanner -> {
            SplashListItemTypeUiModel.TopBanner(
                banner.url,
                banner.aspectRatio,
                banner.id
            )
        }

        is SplashListItemType.TutorialsBanner -> {
            SplashListItemTypeUiModel.TutorialsBanner(
                banner.url,
                banner.aspectRatio,
                banner.id
            )
        }

        is SplashListItemType.WebUrlBanner -> {
            // The arguments are positional, so webUrl has to stay ahead of the nullable appLinkUrl
            // to match the constructor.
            SplashListItemTypeUiModel.WebUrlBanner(
                banner.url,
                banner.webUrl,
                banner.appLinkUrl,
                banner.aspectRatio
            )
        }
    }
}

private fun instagramPostsUiModel(instagramPosts: List<InstagramPost>): ImmutableList<SplashListItemTypeUiModel.Instagram.InstagramPost> {
    return instagramPosts.map { post ->
        SplashListItemTypeUiModel.Instagram.InstagramPost(
            post.media,
            post.link
        )
    }.toImmutableList()
}

/**
 * Tutorials and AppPosts both use this mapper, so both produce the same SplashPostUiModel shape.
 */
private fun postsUiModel(posts: List<SplashPost>): ImmutableList<SplashListItemTypeUiModel.SplashPostUiModel> {
    return posts.map { post ->
        SplashListItemTypeUiModel.SplashPostUiModel(
            post.id,
            post.title,
            post.description,
            post.thumbnail
        )
    }.toImmutableList()
}

/**
 * The nullable profile is passed through unchanged and type stays an Int.
 */
private fun productsUiModel(products: List<SplashProduct>): ImmutableList<SplashListItemTypeUiModel.VitrineProducts.SplashProduct> {
    return products.map { product ->
        SplashListItemTypeUiModel.VitrineProducts.SplashProduct(
            product.id,
            product.name,
            product.photo,
            product.profile,
            product.type
        )
    }.toImmutableList()
}

/**
 * Banners reuses bannerUiModel for each element and keeps the carousel flag. A single Banner is
 * mapped directly, so it is not wrapped in a Banners list.
 */
fun SplashListItemType.toUiModel(): SplashListItemTypeUiModel? {
    return when (this) {
        is SplashListItemType.Arts -> SplashListItemTypeUiModel.Arts(artsUiModel(tops), type)
        is SplashListItemType.Banner -> bannerUiModel(this)
        is SplashListItemType.Banners -> SplashListItemTypeUiModel.Banners(
            banners.map(::bannerUiModel).toImmutableList(),
            carousel
        )
        is SplashListItemType.Instagram -> SplashListItemTypeUiModel.Instagram(instagramPostsUiModel(posts))
        is SplashListItemType.None -> null
        is SplashListItemType.Tutorials -> SplashListItemTypeUiModel.Tutorials(postsUiModel(posts))
        is SplashListItemType.AppPosts -> SplashListItemTypeUiModel.AppPosts(postsUiModel(posts))
        is SplashListItemType.VitrineProducts -> SplashListItemTypeUiModel.VitrineProducts(
            productsUiModel(products),
            title,
            type,
        )
    }
}

/**
 * The sealed interface lets callers branch exhaustively over item kinds. Each kind reports
 * contentType, which groups items rendered alike, and lazyKey, which identifies an item.
 */
sealed interface SplashListItemTypeUiModel {
    val contentType: String
    val lazyKey: String

    data class Banners(val banners: ImmutableList<Banner>, val carousel: Boolean = false) :
        SplashListItemTypeUiModel {
        override val contentType = "banners"
        /**
         * The key is built from the first banner's url and the flag. For example, a first url
         * "a.png" with carousel true gives "banners-a.png-true", and an empty list gives
         * "banners--false". Lists with the same first url and flag get equal keys.
         */
        override val lazyKey = "banners-" + banners.firstOrNull()?.url.orEmpty() + "-" + carousel
    }

    /**
     * No implementation below overrides these getters, so every banner reports contentType
     * "banner" and a key of "banner-" plus its url. Two banners with the same url therefore share
     * a key.
     */
    interface Banner : SplashListItemTypeUiModel {
        val url: String
        val aspectRatio: Float?

        override val contentType: String
            get() = "banner"

        override val lazyKey: String
            get() = "banner-$url"
    }

    data class Arts(val tops: ImmutableList<SplashArts>, val type: String?) :
        SplashListItemTypeUiModel {
        override val contentType = "arts"
        /**
         * For example, type "top" with a first id of 42 gives "arts-top-42". A null type gives
         * "arts--42", and an empty tops list falls back to 0, giving "arts-top-0".
         */
        override val lazyKey = "arts-" + type.orEmpty() + "-" + (tops.firstOrNull()?.id ?: 0L)

        data class SplashArts(val id: Long, val name: String, val thumbnail: String)
    }

    /**
     * The key is a constant, so every Tutorials item has the same key; contentType "posts" is
     * shared with AppPosts.
     */
    data class Tutorials(val posts: ImmutableList<SplashPostUiModel>) : SplashListItemTypeUiModel {
        override val contentType = "posts"
        override val lazyKey = "tutorials"
    }

    data class SplashPostUiModel(
        val id: Int,
        val title: String,
        val description: String,
        val thumbnail: String
    )

    /**
     * Like Tutorials, this uses a constant key, and only "app-posts" tells the two post lists
     * apart.
     */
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
         * For example, type "new" with title "Picks" gives "products-new-Picks".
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
         * The key uses the first post's media, or nothing for an empty list. For example, media
         * "m1" gives "instagram-m1".
         */
        override val lazyKey = "instagram-" + posts.firstOrNull()?.media.orEmpty()

        data class InstagramPost(val media: String, val link: String?)
    }

    /**
     * Only info has a default, so type and title must always be supplied.
     */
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

    /**
     * Unlike the other id-bearing banners, this id is a Long.
     */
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
