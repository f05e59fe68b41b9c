/*
 * Builds the home screen by taking three Hilt view models, collecting their state flows with
 * lifecycle awareness, and passing the collected state plus a HomeActions bundle of click handlers
 * to HomeScreenContent. Three LaunchedEffect blocks watch the update, moving-directory and
 * promotion state. When one of them fires, it navigates and then reports the navigation back to
 * the matching view model. The app-update screen opens through the screen navigator. Every other
 * destination opens by starting an activity from an intent built by navigateTo. The click handlers
 * read viewModel.currentState when they run, so they act on the latest state rather than on a
 * captured copy.
 */
package galnenor.splash.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.tapsell.plus.ScreenNavigation
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.GalnenorNavigationUseCase
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.handleSubscribePromotionClick
import galnenor.base.ui.theme.LocalAppNavigator
import galnenor.base.ui.util.intent
import galnenor.base.ui.viewmodel.SocialLinkViewModel
import galnenor.config.screens.SubscriptionSource
import galnenor.domain.model.SubscriptionPromotionArea
import galnenor.domain.model.UserLevel
import galnenor.splash.presentation.graph.AppUpdate
import galnenor.splash.presentation.graph.routes.navigator
import galnenor.splash.presentation.model.HomeActions
import galnenor.splash.presentation.model.SplashMessageUiModel
import galnenor.splash.presentation.model.UserUiModel
import galnenor.splash.presentation.screen.content.HomeScreenContent
import galnenor.splash.presentation.viewmodel.MainFragmentViewModel
import galnenor.splash.presentation.viewmodel.PromoteSubscriptionViewModel

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
) {
    val viewModel: MainFragmentViewModel = hiltViewModel()
    val socialNetworksViewModel: SocialLinkViewModel = hiltViewModel()
    val promoteSubscriptionViewModel: PromoteSubscriptionViewModel = hiltViewModel()

    val socialLinksState by socialNetworksViewModel.stateFlow.collectAsStateWithLifecycle()
    
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val updateState by viewModel.appUpdate.collectAsStateWithLifecycle()
    val promoteSubscriptionState by promoteSubscriptionViewModel.stateFlow.collectAsStateWithLifecycle()

    val appNavigator = LocalAppNavigator.current
    val context = LocalContext.current
    val navController = ScreenNavigation.rememberNavigator(ScreenNavigation.LocalNavController)

    // Create actions object
    val homeActions = remember(viewModel, socialNetworksViewModel, appNavigator, context) {
        // The actions are rebuilt only when one of the four keyed objects changes. uiState is not
        // a key because each handler reads currentState when it runs.
        createHomeActions(viewModel, context, appNavigator, socialNetworksViewModel)
    }
// Handle navigation effects
    LaunchedEffect(updateState) {
        // A null updateState makes this comparison false, so nothing happens until an update state
        // exists that has not been notified.
        if (updateState?.notified == false) {
            if (updateState?.necessary == true) {
                // Only a necessary update sets popCurrent before navigating. Both branches go to
                // the same AppUpdate route.
                navController.options.popCurrent = true
                navController.navigate(AppUpdate.navigator())
            } else {
                navController.navigate(AppUpdate.navigator())
            }
            // This runs after either branch has navigated. The effect is keyed on updateState, so
            // it runs again whenever the view model publishes a new update state.
            viewModel.navigatedToUpdateApp()
        }
    }

    LaunchedEffect(uiState.isMovingDirs) {
        // The effect restarts on every change of isMovingDirs, but it only navigates when the flag
        // is true.
        if (uiState.isMovingDirs) {
            context.startActivity(navigator.navigateTo(context, GalnenorScreen.MovingDirectories))
            viewModel.navigatedToMovingDirectory()
        }
    }

    LaunchedEffect(promoteSubscriptionState) {
        if (promoteSubscriptionState) {
            // The destination depends on the user level at the moment the effect runs. Golden goes
            // to Profile, Silver to Subscribe and Bronze to SubscribeAnnouncement, and the last
            // two pass true and the Promote utm source.
            context.startActivity(
                navigator.navigateTo(
                    context, when (uiState.userLevel) {
                        UserLevel.Golden -> GalnenorScreen.Profile
                        UserLevel.Silver -> GalnenorScreen.Subscribe(
                            true,
                            SubscriptionSource.Promote.utmSource,
                        )

                        UserLevel.Bronze -> GalnenorScreen.SubscribeAnnouncement(
                            true,
                            SubscriptionSource.Promote.utmSource
                        )
                    }
                )
            )
            // This is called only after the activity has been started.
            promoteSubscriptionViewModel.navigateToPromote()
        }
    }

    // Render the home content
    HomeScreenContent(
        uiState.items,
        uiState.apiItems,
        uiState.shimmerItems,
        uiState.shouldShowMovedDirWarning,
        uiState.userUiModel,
        socialLinksState.socialLinks,
        homeActions,
        modifier
    )
}

private fun createHomeActions(
    viewModel: MainFragmentViewModel,
    context: Context,
    navigator: GalnenorNavigationUseCase,
    socialNetworksViewModel: SocialLinkViewModel,
): HomeActions {
    // The lambdas are positional, so their order must match the HomeActions constructor
    // parameters.
    return HomeActions(
        {
            // The user opens Register when the state has no user model, and Profile otherwise.
            context.startActivity(
                navigator.navigateTo(
                    context,
                    if (viewModel.currentState.userUiModel == null) GalnenorScreen.Register
                    else GalnenorScreen.Profile
                )
            )
        },
        {
            // subscribeScreen picks the destination even when the user model is null.
            context.startActivity(
                navigator.navigateTo(
                    context,
                    viewModel.currentState.userUiModel.subscribeScreen(SubscriptionSource.Splash)
                )
            )
        },
        { mainItem -> mainItem.handleMainItemClick(context, navigator, socialNetworksViewModel, viewModel) },
        { context.startActivity(navigator.navigateTo(context, GalnenorScreen.Design)) },
        viewModel::retryClicked,
        { socialLink ->
            val intent = socialLink.intent
            try {
                // The first element of the pair is the app-specific intent. The second element is
                // used as the fallback URL.
                context.startActivity(intent.first)
                socialNetworksViewModel.socialLinkClicked(socialLink, true)
            } catch (e: ActivityNotFoundException) {
                // Fall back to opening the link as a web page
                runCatching {
                    // This fully qualified navigator is the top-level one, not the navigator
                    // parameter. Any failure here is swallowed by runCatching.
                    context.startActivity(
                        galnenor.base.domain.usecase.navigator.navigateTo(
                            context,
                            GalnenorScreen.Url(intent.second)
                        )
                    )
                }
                // The click is reported with false whenever the first intent has no handler, even
                // if the URL fallback also failed.
                socialNetworksViewModel.socialLinkClicked(socialLink, false)
            }
        },
        { headerType -> headerType.handleHeaderClick(context, socialNetworksViewModel) },
        { splashItem -> splashItem.navigateSplashItem(context) },
        { viewModel.currentState.shouldShowMovedDirWarning?.buttonAction(viewModel, context) },
        viewModel::dismissPromotionCardClicked,
    )
}

private fun SplashMessageUiModel.buttonAction(
    viewModel: MainFragmentViewModel,
    context: Context,
) {
    // MovedDirectories tells the view model about the click and then opens the moving-directories
    // screen. SubscribePromotion hands the choice of screen to handleSubscribePromotionClick,
    // scoped to the Splash area.
    when (this) {
        SplashMessageUiModel.MovedDirectories -> {
            viewModel.movedDirectoryWarningClicked()
            context.startActivity(navigator.navigateTo(context, GalnenorScreen.MovingDirectories))
        }

        is SplashMessageUiModel.SubscribePromotion -> subscriptionState.handleSubscribePromotionClick(
            SubscriptionPromotionArea.Splash
        ) { screen ->
            context.startActivity(navigator.navigateTo(context, screen))
        }
    }
}

/**
 * A null user gets SubscribeAnnouncement. Any non-null user gets Subscribe, whatever the value of
 * subscribed. In every case the source's utm string is passed along.
 */
private fun UserUiModel?.subscribeScreen(source: SubscriptionSource): GalnenorScreen {
    if (this == null) {
        return GalnenorScreen.SubscribeAnnouncement(utmString = source.utmSource)
    }
    if (this.subscribed) {
        return GalnenorScreen.Subscribe(utmString = source.utmSource)
    }
    return GalnenorScreen.Subscribe(utmString = source.utmSource)
}
