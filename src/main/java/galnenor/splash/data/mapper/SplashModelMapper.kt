/*
 * Converts data models into domain and UI models. An app update and its list of changes become the
 * UI update model. The splash response becomes a SplashModel with one typed item per usable
 * section. mapToSplashListItem chooses a mapper for each section from its banners and its itemType
 * string. Each mapper returns None when its section lacks the fields it needs, and those results
 * are dropped from the list along with unknown types.
 */
package galnenor.splash.data.mapper

import galnenor.domain.model.AppUpdate
import galnenor.splash.data.models.InstagramPostDto
import galnenor.splash.data.models.SplashArtsDto
import galnenor.splash.data.models.SplashBannerDto
import galnenor.splash.data.models.SplashDto
import galnenor.splash.data.models.SplashListDto
import galnenor.splash.data.models.SplashPostDto
import galnenor.splash.data.models.SplashProductDto
import galnenor.splash.domain.model.InstagramPost
import galnenor.splash.domain.model.SplashArts
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.domain.model.SplashModel
import galnenor.splash.domain.model.SplashPost
import galnenor.splash.domain.model.SplashProduct
import galnenor.splash.presentation.model.AppUiModelUpdate

/**
 * Copies the fields one to one; only the list of changes needs converting.
 */
fun mapToUiModel(appUpdate: AppUpdate): AppUiModelUpdate = AppUiModelUpdate(
    versionName = appUpdate.versionName,
    changes = changeUiModels(appUpdate),
    versionCode = appUpdate.versionCode,
    banner = appUpdate.banner,
    necessary = appUpdate.necessary,
    notified = appUpdate.notified
)

/**
 * Each change keeps its title and description. The when has no else branch, so it must list every
 * domain icon, and each one maps to the UI icon of the same name; a new domain icon needs a branch
 * here.
 */
private fun changeUiModels(appUpdate: AppUpdate): List<AppUiModelUpdate.ChangeUiModel> =
    appUpdate.changes.map {
        AppUiModelUpdate.ChangeUiModel(
            title = it.title,
            description = it.description,
            icon = when (it.icon) {
                AppUpdate.ChangeIcon.AI -> AppUiModelUpdate.ChangeIcon.AI
                AppUpdate.ChangeIcon.Settings -> AppUiModelUpdate.ChangeIcon.Settings
                AppUpdate.ChangeIcon.Photos -> AppUiModelUpdate.ChangeIcon.Photos
                AppUpdate.ChangeIcon.Vitrine -> AppUiModelUpdate.ChangeIcon.Vitrine
                AppUpdate.ChangeIcon.Project -> AppUiModelUpdate.ChangeIcon.Project
                AppUpdate.ChangeIcon.Challenge -> AppUiModelUpdate.ChangeIcon.Challenge
                AppUpdate.ChangeIcon.Blog -> AppUiModelUpdate.ChangeIcon.Blog
                AppUpdate.ChangeIcon.Bug -> AppUiModelUpdate.ChangeIcon.Bug
                AppUpdate.ChangeIcon.Performance -> AppUiModelUpdate.ChangeIcon.Performance
                AppUpdate.ChangeIcon.Subscription -> AppUiModelUpdate.ChangeIcon.Subscription
                AppUpdate.ChangeIcon.Account -> AppUiModelUpdate.ChangeIcon.Account
                AppUpdate.ChangeIcon.Talar -> AppUiModelUpdate.ChangeIcon.Talar
                AppUpdate.ChangeIcon.DesignTools -> AppUiModelUpdate.ChangeIcon.DesignTools
                AppUpdate.ChangeIcon.Fonts -> AppUiModelUpdate.ChangeIcon.Fonts
                AppUpdate.ChangeIcon.OnlineAssets -> AppUiModelUpdate.ChangeIcon.OnlineAssets
                AppUpdate.ChangeIcon.Other -> AppUiModelUpdate.ChangeIcon.Other
            }
        )
    }

/**
 * showAd passes straight through, while the section list is typed and filtered by
 * mapToSplashListItem.
 */
fun mapToSplashModel(splashDto: SplashDto): SplashModel {
    return SplashModel(
        showAd = splashDto.showAd,
        list = mapToSplashListItem(splashDto.list)
    )
}

/**
 * A non-empty banners list takes priority, so the section becomes a Banners item whatever its
 * itemType, and carousel defaults to false when it is absent. Otherwise itemType picks the mapper.
 * For example, "tutorials" goes to mapToNewsModel and any type starting with vitrine_ goes to
 * mapToVitrineModel.
 */
private fun mapToSplashListItem(splashListDto: List<SplashListDto>): List<SplashListItemType> {
    return splashListDto.mapNotNull { list ->
        if (!list.banners.isNullOrEmpty())
            mapToBanners(list.banners, list.carousel ?: false)
        else
            when {
                list.itemType == "news" || list.itemType == "tutorials" -> {
                    mapToNewsModel(list)
                }

                list.itemType == "arts" -> {
                    mapToArtModel(list)
                }

                list.itemType == "web_url" -> {
                    mapToWebUrlModel(list)
                }

                list.itemType == "instagram" || list.itemType == "instagram_page" -> {
                    mapToInstagramModel(list)
                }

                list.itemType.startsWith("vitrine_") -> {
                    mapToVitrineModel(list)
                }

                else -> {
                    // An unknown type gives null, and the takeIf after the when turns None into
                    // null, so mapNotNull drops both. The takeIf covers only the when branch, so a
                    // Banners item is kept even when none of its banners mapped.
                    null
                }
            }.takeIf { it !is SplashListItemType.None }
    }
}

/**
 * A banner URL wins over products. Products are used only when a title is also present, so an
 * untitled product list or an empty one yields None.
 */
private fun mapToVitrineModel(list: SplashListDto): SplashListItemType {
    return when {
        list.banner != null -> {
            SplashListItemType.VitrineBanner(
                url = list.banner,
                info = list.info,
                type = list.itemType,
                title = list.title ?: "",
                aspectRatio = list.aspectRatio
            )
        }

        list.products.isNotEmpty() && list.title != null -> {
            SplashListItemType.VitrineProducts(
                products = list.products.map { product ->
                    SplashProduct(
                        id = product.id,
                        name = product.name,
                        photo = product.photo,
                        profile = product.profile,
                        type = product.type
                    )
                },
                title = list.title,
                type = list.itemType
            )
        }

        else -> {
            SplashListItemType.None
        }
    }
}

/**
 * Both banner and info are required; info is passed as the web URL, and appLink may be null.
 */
private fun mapToWebUrlModel(list: SplashListDto): SplashListItemType? {
    return if (list.banner != null && list.info != null) {
        SplashListItemType.WebUrlBanner(
            list.banner,
            list.info,
            list.appLink,
            aspectRatio = list.aspectRatio
        )
    } else {
        SplashListItemType.None
    }
}

/**
 * A banner takes precedence over posts. Each post keeps only its media and link.
 */
private fun mapToInstagramModel(list: SplashListDto): SplashListItemType? {
    return if (list.banner != null) {
        SplashListItemType.InstagramBanner(
            list.banner,
            list.aspectRatio
        )
    } else if (list.instagramPosts.isNotEmpty()) {
        SplashListItemType.Instagram(
            list.instagramPosts.map {
                InstagramPost(
                    it.media,
                    it.link
                )
            }
        )
    } else {
        SplashListItemType.None
    }
}

/**
 * For the top banner, info is parsed as a Long id, so "42" gives 42 while "abc" or a missing info
 * gives null. For the arts list, info is passed through unparsed.
 */
private fun mapToArtModel(list: SplashListDto): SplashListItemType? {
    return if (list.banner != null) {
        SplashListItemType.TopBanner(
            list.banner,
            aspectRatio = list.aspectRatio,
            id = list.info?.toLongOrNull()
        )
    } else if (list.arts.isNotEmpty()) {
        SplashListItemType.Arts(
            list.arts.map { SplashArts(it.id, it.name, it.thumbnail) },
            list.info
        )
    } else {
        SplashListItemType.None
    }
}

/**
 * Serves both news and tutorials. A banner becomes an AppPostBanner for either type, with info
 * parsed as an Int id, while a posts list is split by itemType.
 */
private fun mapToNewsModel(list: SplashListDto): SplashListItemType? {
    return if (list.banner != null) {
        SplashListItemType.AppPostBanner(
            list.banner,
            aspectRatio = list.aspectRatio,
            id = list.info?.toIntOrNull()
        )
    } else if (list.posts.isNotEmpty()) {
        val posts = list.posts.map {
            SplashPost(
                it.id,
                it.title,
                it.description,
                it.thumbnail,
            )
        }
        // Only news and tutorials reach this mapper, so anything other than news here is
        // tutorials.
        if (list.itemType == "news") {
            SplashListItemType.AppPosts(posts)
        } else {
            SplashListItemType.Tutorials(posts)
        }
    } else {
        SplashListItemType.None
    }
}

/**
 * Each banner is mapped by its own itemType, not the section's. Banners with an unrecognised type
 * are skipped, the others keep their order, and the result may hold an empty list.
 */
private fun mapToBanners(
    banners: List<SplashBannerDto>,
    carousel: Boolean
): SplashListItemType {
    val coreBanners = mutableListOf<SplashListItemType.Banner>()
    banners.forEach {
        val itemType = when {
            // News, tutorials and challenge banners take an Int id parsed from info, while arts
            // uses a Long. Subscription and instagram banners carry no id.
            it.itemType == "news" ->
                SplashListItemType.AppPostBanner(
                    it.banner,
                    it.aspectRatio,
                    it.info?.toIntOrNull()
                )

            it.itemType == "tutorials" ->
                SplashListItemType.TutorialsBanner(
                    it.banner,
                    it.aspectRatio,
                    it.info?.toIntOrNull()
                )

            it.itemType == "challenge" ->
                SplashListItemType.ChallengeBanner(
                    it.banner,
                    it.aspectRatio,
                    it.info?.toIntOrNull()
                )

            it.itemType == "subscription" ->
                SplashListItemType.SubscriptionBanner(
                    it.banner,
                    it.aspectRatio,
                )

            it.itemType == "arts" ->
                SplashListItemType.TopBanner(
                    it.banner,
                    it.aspectRatio,
                    it.info?.toLongOrNull()
                )

            // Unlike mapToWebUrlModel, a missing info does not drop the banner; the web URL falls
            // back to an empty string.
            it.itemType == "web_url" -> {
                SplashListItemType.WebUrlBanner(
                    url = it.banner,
                    webUrl = it.info ?: "",
                    appLinkUrl = it.appLink,
                    aspectRatio = it.aspectRatio
                )
            }

            it.itemType == "instagram" || it.itemType == "instagram_page" -> {
                SplashListItemType.InstagramBanner(
                    url = it.banner,
                    aspectRatio = it.aspectRatio
                )
            }

            // The full itemType, prefix included, is kept as the banner's type, and a missing
            // title falls back to an empty string, as in mapToVitrineModel.
            it.itemType.startsWith("vitrine_") -> {
                SplashListItemType.VitrineBanner(
                    url = it.banner,
                    info = it.info,
                    type = it.itemType,
                    title = it.title ?: "",
                    aspectRatio = it.aspectRatio
                )
            }

            else -> null
        }
        // Null results from unknown types are skipped rather than added.
        itemType?.let { coreBanners.add(it) }
    }

    return SplashListItemType.Banners(
        banners = coreBanners,
        carousel
    )
}
