package galnenor.splash.presentation.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import galnenor.splash.domain.model.InstagramPost
import galnenor.splash.domain.model.SplashArts
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.domain.model.SplashPost
import galnenor.splash.domain.model.SplashProduct

/**
 * map keeps the order of artsList, so arts come out in the order given.
 */
private fun artsUiModel(artsList: List<SplashArts>): ImmutableList<SplashListItemTypeUiModel.Arts.SplashArts> {
    return artsList.map { arts ->
        SplashListItemTypeUiModel.Arts.SplashArts(arts.id, arts.name, arts.thumbnail)
    }.toImmutableList()
}

/**
 * Each domain banner maps to the UI banner of the same name. Only VitrineBanner carries info, type
 * and title, and InstagramBanner and SubscriptionBanner carry no id.
 */
private fun bannerUiModel(banner: SplashListItemType.Banner): SplashListItemTypeUiModel.Banner {
    // This when has no else branch, so adding a Banner subtype stops compilation until it is
    // mapped here.
    return when (banner) {
        is SplashListItemType.VitrineBanner -> {
            // Arguments are positional, so reordering same-typed constructor parameters would
            // silently swap values here and in the branches below.
            SplashListItemTypeUiModel.VitrineBanner(
                banner.url,
                banner.info,
                banner.type,
                banner.title,
                banner.aspectRatio
            )
        }

        is SplashListItemType.AppPostBanner -> {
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
 * Tutorials and AppPosts share this mapping, since both wrap SplashPostUiModel items.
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
 * Returns null only for None, so callers must skip null results. Every other type maps to exactly
 * one UI model.
 */
fun SplashListItemType.toUiModel(): SplashListItemTypeUiModel? {
    // This when has no else branch, so a new SplashListItemType subtype must get a branch here to
    // compile. Banners runs each element through bannerUiModel, so nested banners map exactly like
    // standalone ones.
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
