/*
 * Feeds HomeScreenContent two fixed states for preview: one that is still fetching with a
 * promotion message, and one with a retrieved list of several section types. Both pass the same
 * two rows of shortcut items, the same user, no social links, and PreviewHomeActions for the
 * callbacks. Only the deferred data and the message differ between them. The shimmer list in both
 * comes from SplashShimmerUiModel.default, converted with toImmutableList.
 */
package galnenor.splash.presentation.screen.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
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
import galnenor.splash.presentation.model.PreviewHomeActions

/**
 * Previews the home screen while content is still being fetched (deferredData = FetchingUiModel),
 * with the subscription-promotion message in the message slot. This exercises the loading state
 * and the promotion banner together, instead of a filled content list.
 */
@Suppress("FunctionNaming")
@Preview
@Composable
internal fun HomeScreenContentPromotionPreview() {
    // The two section groups hold four items each, and together they cover every badge variant:
    // none, Dot, and Count(10). SubscriptionPromotionState.LowSubscription(2) feeds the promotion
    // message. The user is subscribed, not verified, and has a null avatar, so the no-avatar path is
    // the one rendered.
    HomeScreenContent(
        dataItems = persistentListOf(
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
        deferredData = FetchingUiModel,
        shimmerItems = SplashShimmerUiModel.default.shimmers.toImmutableList(),
        message = SplashMessageUiModel.SubscribePromotion(
            subscriptionState = SubscriptionPromotionState.LowSubscription(2),
        ),
        user = UserUiModel(
            name = "سارا کریمی",
            avatar = null,
            subscribed = true,
            verified = false,
        ),
        socialLinks = persistentListOf(),
        actions = PreviewHomeActions,
    )
}

/**
 * Shows the filled state. deferredData is a RetrievedUiModel that wraps the content list, and the
 * message slot carries MovedDirectories instead of the promotion. The Arts entry passes null
 * positionally as its second argument, and it holds one artist. The AppPosts entry and the
 * trailing Instagram entry both get empty lists, so empty sections are rendered next to full ones.
 * Both VitrineProducts items have a null profile and carry type values 1 and 2. Media, link and
 * URL fields hold short literal text or empty strings.
 */
@Suppress("FunctionNaming")
@Preview
@Composable
internal fun HomeScreenContentDataPreview() {
    // The content list has eight entries in a fixed order: Instagram, Banners, Tutorials, Arts,
    // ChallengeBanner, VitrineProducts, AppPosts, and Instagram again. Instagram appears twice,
    // once with four posts and once empty, so a repeated item type is rendered within one
    // list. The Banners entry sets carousel = true with an aspectRatio of 3f per banner. Tutorial
    // post ids run 1 to 5 and product ids run 1 to 2, and ids within each list are distinct.
    HomeScreenContent(
        dataItems = persistentListOf(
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
        deferredData = RetrievedUiModel(
            data = persistentListOf(
                SplashListItemTypeUiModel.Instagram(
                    posts = persistentListOf(
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            media = "Hellp",
                            link = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            media = "Hellp2",
                            link = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            media = "Hellp3",
                            link = "",
                        ),
                        SplashListItemTypeUiModel.Instagram.InstagramPost(
                            media = "Hellp4",
                            link = "",
                        ),
                    ),
                ),
                SplashListItemTypeUiModel.Banners(
                    banners = persistentListOf(
                        SplashListItemTypeUiModel.WebUrlBanner(
                            appLinkUrl = "Hellp",
                            url = "",
                            webUrl = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            appLinkUrl = "Hellp",
                            url = "",
                            webUrl = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            appLinkUrl = "Hellp",
                            url = "",
                            webUrl = "",
                            aspectRatio = 3f,
                        ),
                        SplashListItemTypeUiModel.WebUrlBanner(
                            appLinkUrl = "Hellp",
                            url = "",
                            webUrl = "",
                            aspectRatio = 3f,
                        ),
                    ),
                    carousel = true,
                ),
                SplashListItemTypeUiModel.Tutorials(
                    posts = persistentListOf(
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 1,
                            title = "Hey Hey",
                            thumbnail = "Hoy Hoy",
                            description = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 2,
                            title = "Hey Hey 2",
                            thumbnail = "Hoy Hoy 2",
                            description = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 3,
                            title = "Hey Hey",
                            thumbnail = "Hoy Hoy",
                            description = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 4,
                            title = "Hey Hey 2",
                            thumbnail = "Hoy Hoy 2",
                            description = "https://",
                        ),
                        SplashListItemTypeUiModel.SplashPostUiModel(
                            id = 5,
                            title = "Hey Hey 2",
                            thumbnail = "Hoy Hoy 2",
                            description = "https://",
                        ),
                    ),
                ),
                SplashListItemTypeUiModel.Arts(
                    tops = persistentListOf(
                        SplashListItemTypeUiModel.Arts.SplashArts(
                            id = 1L,
                            name = "نیما احمدی",
                            thumbnail = "",
                        ),
                    ),
                    null,
                ),
                SplashListItemTypeUiModel.ChallengeBanner(
                    url = "Hellp",
                    aspectRatio = 3f,
                ),
                SplashListItemTypeUiModel.VitrineProducts(
                    products = persistentListOf(
                        SplashListItemTypeUiModel.VitrineProducts.SplashProduct(
                            id = 1,
                            name = "نیما احمدی",
                            photo = "1",
                            profile = null,
                            type = 1,
                        ),
                        SplashListItemTypeUiModel.VitrineProducts.SplashProduct(
                            id = 2,
                            name = "Product 2",
                            photo = "1",
                            profile = null,
                            type = 2,
                        ),
                    ),
                    title = "محصولات من",
                    type = "type",
                ),
                SplashListItemTypeUiModel.AppPosts(
                    posts = persistentListOf(),
                ),
                SplashListItemTypeUiModel.Instagram(
                    posts = persistentListOf(),
                ),
            ),
        ),
        shimmerItems = SplashShimmerUiModel.default.shimmers.toImmutableList(),
        message = SplashMessageUiModel.MovedDirectories,
        user = UserUiModel(
            name = "سارا کریمی",
            avatar = null,
            subscribed = true,
            verified = false,
        ),
        socialLinks = persistentListOf(),
        actions = PreviewHomeActions,
    )
}
