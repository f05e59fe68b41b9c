/*
 * Turns taps on splash screen items into screen changes. Each function matches the tapped UI model
 * against its known types, builds a GalnenorScreen destination, and starts the Activity that the
 * navigator returns for it. Header taps on banners go to splashApiBannerClicked. Social entries go
 * through navigateToSocialLink, which looks up links in SocialLinkViewModel state and reports back
 * whether an app could open the link. Most functions use the top-level navigator; only
 * handleMainItemClick takes one as a parameter.
 */
package galnenor.splash.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Context
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.model.GalnenorScreen.Blog
import galnenor.base.domain.model.GalnenorScreen.BlogPost
import galnenor.base.domain.model.GalnenorScreen.Challenge
import galnenor.base.domain.model.GalnenorScreen.ChallengeView
import galnenor.base.domain.model.GalnenorScreen.MyArts
import galnenor.base.domain.model.GalnenorScreen.Project
import galnenor.base.domain.model.GalnenorScreen.Subscribe
import galnenor.base.domain.model.GalnenorScreen.SubscribeAnnouncement
import galnenor.base.domain.model.GalnenorScreen.Url
import galnenor.base.domain.model.GalnenorScreen.UsersArtView
import galnenor.base.domain.model.GalnenorScreen.UsersArts
import galnenor.base.domain.model.GalnenorScreen.UsersArtsList
import galnenor.base.domain.model.GalnenorScreen.Vitrine
import galnenor.base.domain.model.GalnenorScreen.VitrineCustom
import galnenor.base.domain.model.GalnenorScreen.VitrineDesigner
import galnenor.base.domain.model.GalnenorScreen.VitrineProduct
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.util.getIntent
import galnenor.base.ui.viewmodel.SocialLinkViewModel
import galnenor.base.util.openAppLinkUrl
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.SocialLinkName
import galnenor.domain.model.UserLevel
import galnenor.domain.util.galnenorAccount
import galnenor.splash.presentation.model.SplashItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.AppPostBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.AppPosts
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Arts
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Banner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Banners
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.ChallengeBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Instagram
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.InstagramBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.SplashPostUiModel
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.SubscriptionBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.TopBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.Tutorials
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.TutorialsBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.VitrineBanner
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.VitrineProducts
import galnenor.splash.presentation.model.SplashListItemTypeUiModel.WebUrlBanner
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel

/**
 * The receiver is Any and the when has no else branch, so a type not listed here does nothing. An
 * InstagramPost with a null link also does nothing, because the let block is skipped.
 */
public fun Any.navigateSplashItem(context: Context) {
    when (this) {
        is Arts.SplashArts -> context.startActivity(navigator.navigateTo(context, UsersArtView(id)))

        is SplashPostUiModel -> context.startActivity(navigator.navigateTo(context, BlogPost(id)))

        is VitrineProducts.SplashProduct -> context.startActivity(
            navigator.navigateTo(
                context, VitrineProduct(id)
            )
        )

        is Instagram.InstagramPost -> link?.let {
            context.startActivity(navigator.navigateTo(context, Url(it)))
        }
    }
}

public fun SplashListItemTypeUiModel.handleHeaderClick(
    context: Context,
    socialNetworksViewModel: SocialLinkViewModel
) {
    // Arts with a non-null type opens UsersArtsList for that type; with a null type it opens the
    // plain UsersArts screen. Tutorials opens Blog() with its default argument, while AppPosts
    // passes 1. Banners is a no-op branch.
    when (this) {
        is Arts -> context.startActivity(navigator.navigateTo(context, type?.let(::UsersArtsList) ?: UsersArts))
        is Banner -> context.splashApiBannerClicked(this, socialNetworksViewModel)

        is Instagram -> navigateToSocialLink(socialNetworksViewModel, context)
        is Tutorials -> context.startActivity(navigator.navigateTo(context, Blog()))
        is AppPosts -> context.startActivity(navigator.navigateTo(context, Blog(1)))

        is VitrineProducts -> context.startActivity(navigator.navigateTo(context, Vitrine))

        is Banners -> {}
    }
}

/**
 * Uses the navigator passed in, not the shared one. The Instagram entry opens the first link of
 * the socialLinks pair.
 */
public fun SplashItemTypeUiModel.handleMainItemClick(
    context: Context,
    navigator: GalnenorNavigationUseCase,
    socialNetworksViewModel: SocialLinkViewModel,
    viewModel: MainFragmentViewModel
) {

    when (this) {
        SplashItemTypeUiModel.Projects -> context.startActivity(navigator.navigateTo(context, Project))
        SplashItemTypeUiModel.Vitrine -> context.startActivity(navigator.navigateTo(context, GalnenorScreen.Vitrine))
        SplashItemTypeUiModel.Photos -> context.startActivity(navigator.navigateTo(context, MyArts))
        SplashItemTypeUiModel.Settings -> context.startActivity(navigator.navigateTo(context, GalnenorScreen.Settings))
        // This entry passes 1 to Blog, as AppPosts does in handleHeaderClick, while the Tutorials
        // header there calls Blog() with its default.
        SplashItemTypeUiModel.Tutorials -> context.startActivity(navigator.navigateTo(context, Blog(1)))
        SplashItemTypeUiModel.Talar -> context.startActivity(navigator.navigateTo(context, UsersArts))
        SplashItemTypeUiModel.Challenge -> context.startActivity(navigator.navigateTo(context, GalnenorScreen.Challenge))
        SplashItemTypeUiModel.Blog -> context.startActivity(navigator.navigateTo(context, GalnenorScreen.Blog()))
        SplashItemTypeUiModel.Instagram -> navigateToSocialLink(
            socialNetworksViewModel,
            context,
            viewModel.currentState.socialLinks.first.name
        )
    }
}

/**
 * Takes the first link whose name equals linkName, which defaults to Instagram. If the view model
 * has no such link, nothing is opened or reported. getIntent supplies both the intent to try first
 * and the URL used as a fallback.
 */
private fun navigateToSocialLink(
    socialNetworksViewModel: SocialLinkViewModel,
    context: Context,
    linkName: SocialLinkName = SocialLinkName.Instagram
) {
    socialNetworksViewModel.currentState.links.firstOrNull {
        it.name == linkName
    }?.let { socialLink ->
        val (intent, url) = getIntent(socialLink)
        try {
            context.startActivity(intent)
            // This report runs only after startActivity returns without throwing, so couldNavigate
            // = true is never sent for a link that failed to open.
            socialNetworksViewModel.socialLinkClicked(
                socialLink = socialLink,
                couldNavigate = true,
            )
        } catch (e: ActivityNotFoundException) {
            // No app can open the link, so fall back to its URL
            runCatching {
                // runCatching swallows any failure here, including one thrown by
                // socialLinkClicked. If the fallback Activity cannot start either, the click is
                // not reported at all.
                context.startActivity(navigator.navigateTo(context, Url(url)))
                // couldNavigate = false records that the link's own intent failed and the URL
                // screen was used instead.
                socialNetworksViewModel.socialLinkClicked(
                    socialLink = socialLink,
                    couldNavigate = false,
                )
            }
        }
    }
}

/**
 * Most banner types carry an optional id. With an id they open a detail screen, and without one
 * they open a list screen. For example, a ChallengeBanner with an id opens ChallengeView(id), and
 * one with a null id opens Challenge.
 */
public fun Context.splashApiBannerClicked(
    item: Banner,
    socialNetworksViewModel: SocialLinkViewModel
) {
    when (item) {
        is WebUrlBanner -> openAppLinkUrl(item.webUrl, item.appLinkUrl)
        is InstagramBanner -> navigateToSocialLink(socialNetworksViewModel, this)
        is TutorialsBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = item.id?.let(::BlogPost) ?: Blog(1)
            )
        )

        is AppPostBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = item.id?.let(::BlogPost) ?: Blog(1)
            )
        )

        is ChallengeBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = item.id?.let(::ChallengeView) ?: Challenge
            )
        )

        is SubscriptionBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = when (galnenorAccount.currentAccount.level) {
                    // The account level read at tap time picks the screen: Bronze gets
                    // SubscribeAnnouncement and every other level gets Subscribe. Both receive
                    // true and the SplashBanner UTM source.
                    UserLevel.Bronze -> SubscribeAnnouncement(
                        true,
                        SubscriptionSource.SplashBanner.utmSource
                    )
                    else -> Subscribe(
                        true,
                        SubscriptionSource.SplashBanner.utmSource
                    )
                }
            )
        )

        is TopBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = item.id?.let(::UsersArtView) ?: UsersArts
            )
        )

        is VitrineBanner -> startActivity(
            navigator.navigateTo(
                context = this,
                screen = item.info?.let { info ->
                    val title = item.title
                    // The type string picks the destination. For example, type "vitrine_cat" with
                    // some info opens VitrineCustom("category", info, title). Owner types open
                    // VitrineDesigner(info) without a title. Unknown types, and any banner whose
                    // info is null, open the plain Vitrine screen.
                    when (item.type) {
                        "vitrine_tag" -> VitrineCustom("tag", info, title)
                        "vitrine_cat" -> VitrineCustom("category", info, title)
                        "vitrine_owner", "vitrine_owner_verified" -> VitrineDesigner(info)
                        "vitrine_custom", "vitrine_custom_list" -> VitrineCustom("custom", info, title)
                        else -> Vitrine
                    }
                } ?: Vitrine)
        )
    }
}
