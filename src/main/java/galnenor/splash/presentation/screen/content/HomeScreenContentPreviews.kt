package galnenor.splash.presentation.screen.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ir.tapsell.plus.c32
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import galnenor.base.ui.model.FetchingUiModel
import galnenor.base.ui.model.RetrievedUiModel
import galnenor.domain.model.SubscriptionPromotionState
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashItemUiModel
import galnenor.splash.presentation.model.SplashItemUiModel.BadgeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.model.SplashShimmerUiModel
import galnenor.splash.presentation.model.UserUiModel
import galnenor.splash.presentation.model.previewHomeActions

/**
 * Previews the home screen while content is still being fetched (contentModel = FetchingUiModel),
 * with the subscription-promotion message in the message slot. This exercises the loading state
 * and the promotion banner together, instead of a filled content list.
 */
@Suppress("FunctionNaming")
@Preview
@Composable
internal fun HomeScreenContentPromotionPreview() {
    // The two section groups hold four items each, and together they cover every badge variant:
    // none, Dot, and Count(10). SubscriptionPromotionState.LowSubscription(2) feeds the promotion
    // message. The user is pro, has no email, and has a null avatarUrl, so the no-avatar path is
    // the one rendered.
    HomeScreenContent(
        sections = persistentListOf(
            persistentListOf(
                SplashItemUiModel(SplashItemTypeUiModel.Projects),
                SplashItemUiModel(SplashItemTypeUiModel.Vitrine),
                SplashItemUiModel(SplashItemTypeUiModel.Photos, BadgeUiModel.Dot),
                SplashItemUiModel(SplashItemTypeUiModel.Settings),
            ),
            persistentListOf(
                SplashItemUiModel(SplashItemTypeUiModel.Tutorials),
                SplashItemUiModel(SplashItemTypeUiModel.Talar),
                SplashItemUiModel(SplashItemTypeUiModel.Challenge),
                SplashItemUiModel(SplashItemTypeUiModel.Blog, BadgeUiModel.Count(10)),
            ),
        ),
        contentModel = FetchingUiModel,
        shimmersInstances = SplashShimmerUiModel.default.shimmers.toImmutableList(),
        messageModel = SplashMessageUiModel.SubscribePromotion(
            subscriptionPromotionState = SubscriptionPromotionState.LowSubscription(2),
        ),
        userInfo = UserUiModel(
            name = "سارا کریمی",
            avatarUrl = null,
            isPro = true,
            hasEmail = false,
        ),
        widgets = c32.b,
        actions = previewHomeActions,
    )
}

/**
 * Previews the home screen after content has been retrieved. RetrievedUiModel carries one entry of
 * almost every SplashListItemTypeUiModel variant, so a single render shows how each list item type
 * is laid out. MovedDirectories replaces the promotion message used in the fetching preview.
 */
@Suppress("FunctionNaming")
@Preview
@Composable
internal fun HomeScreenContentDataPreview() {
    // The content list has eight entries in a fixed order: Instagram, Banners, Tutorials, Arts,
    // ChallengeBanner, VitrineProducts, AppPosts, and Instagram again. Instagram appears twice,
    // once with four posts and once with c32.b, so a repeated item type is rendered within one
    // list. The Banners entry sets isLarge = true with an aspectRatio of 3f per banner. Tutorial
    // post ids run 1 to 5 and product ids run 1 to 2, and ids within each list are distinct.
    HomeScreenContent(
        sections = persistentListOf(
            persistentListOf(
                SplashItemUiModel(SplashItemTypeUiModel.Projects),
                SplashItemUiModel(SplashItemTypeUiModel.Vitrine),
                SplashItemUiModel(SplashItemTypeUiModel.Photos, BadgeUiModel.Dot),
                SplashItemUiModel(SplashItemTypeUiModel.Settings),
            ),
            persistentListOf(
                SplashItemUiModel(SplashItemTypeUiModel.Tutorials),
                SplashItemUiModel(SplashItemTypeUiModel.Talar),
                SplashItemUiModel(SplashItemTypeUiModel.Challenge),
                SplashItemUiModel(SplashItemTypeUiModel.Blog, BadgeUiModel.Count(10)),
            ),
        ),
        contentModel = RetrievedUiModel(
            data = persistentListOf(
                SplashListItemTypeUiModel.Instagram(
                    posts = persistentListOf(
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            description = "Hellp",
                            videoUrl = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            description = "Hellp2",
                            videoUrl = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            description = "Hellp3",
                            videoUrl = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            description = "Hellp4",
                            videoUrl = "",
                        ),
                    ),
                ),
                SplashListItemTypeUiModel.Banners(
                    banners = persistentListOf(
                        SplashListItemTypeUiModel.WebUrlBanner(
                            title = "Hellp",
                            thumbnailUrl = "",
                            postUlr = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            title = "Hellp",
                            thumbnailUrl = "",
                            postUlr = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            title = "Hellp",
                            thumbnailUrl = "",
                            postUlr = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            title = "Hellp",
                            thumbnailUrl = "",
                            postUlr = "",
                            aspectRatio = 3f,
                        ),
                    ),
                    isLarge = true,
                ),
                SplashListItemTypeUiModel.Tutorials(
                    posts = persistentListOf(
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 1,
                            title = "Hey Hey",
                            thumbnailUrl = "Hoy Hoy",
                            link = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 2,
                            title = "Hey Hey 2",
                            thumbnailUrl = "Hoy Hoy 2",
                            link = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 3,
                            title = "Hey Hey",
                            thumbnailUrl = "Hoy Hoy",
                            link = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 4,
                            title = "Hey Hey 2",
                            thumbnailUrl = "Hoy Hoy 2",
                            link = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 5,
                            title = "Hey Hey 2",
                            thumbnailUrl = "Hoy Hoy 2",
                            link = "https://",
                        ),
                    ),
                ),
                SplashListItemTypeUiModel.Arts(
                    arts = persistentListOf(
                        SplashListItemTypeUiModel.Arts.SplashArts(
                            id = 1L,
                            name = "نیما احمدی",
                            url = "",
                        ),
                    ),
                    null,
                ),
                SplashListItemTypeUiModel.ChallengeBanner(
                    imageUrl = "Hellp",
                    aspectRatio = 3f,
                ),
                SplashListItemTypeUiModel.VitrineProducts(
                    products = persistentListOf(
                        SplashListItemTypeUiModel.VitrineProducts.SplashProduct(
                            id = 1,
                            title = "نیما احمدی",
                            link = "1",
                            image = null,
                            priceRial = 1,
                        ),
                        SplashListItemTypeUiModel.VitrineProducts.SplashProduct(
                            id = 2,
                            title = "Product 2",
                            link = "1",
                            image = null,
                            priceRial = 2,
                        ),
                    ),
                    name = "محصولات من",
                    link = "type",
                ),
                SplashListItemTypeUiModel.AppPosts(
                    posts = c32.b,
                ),
                SplashListItemTypeUiModel.Instagram(
                    posts = c32.b,
                ),
            ),
        ),
        shimmersInstances = SplashShimmerUiModel.default.shimmers.toImmutableList(),
        messageModel = SplashMessageUiModel.MovedDirectories,
        userInfo = UserUiModel(
            name = "سارا کریمی",
            avatarUrl = null,
            isPro = true,
            hasEmail = false,
        ),
        widgets = c32.b,
        actions = previewHomeActions,
    )
}
