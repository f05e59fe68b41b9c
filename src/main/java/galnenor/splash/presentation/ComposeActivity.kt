/*
 * Hosts the Compose entry screens. onCreate installs a navigation host that starts at the logo
 * route, and passes the injected app version, the shared navigator and the nav controller to every
 * screen through composition locals. After the content is set, it hands the notification
 * permission launcher to the injected container. If the launching intent carries a URI that
 * UrlParser recognises, it also starts the activity the navigator builds for it. The logo screen
 * receives a view model owned by the activity rather than by its navigation entry.
 */
package galnenor.splash.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.ScreenNavigation
import javax.inject.Inject
import galnenor.base.container.NotificationPermissionContainer
import galnenor.base.di.AppVersionName
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.theme.LocalAppNavigator
import galnenor.base.ui.theme.LocalAppVersion
import galnenor.base.ui.theme.GalnenorTheme
import galnenor.domain.model.AppVersion
import galnenor.splash.presentation.graph.AppUpdate
import galnenor.splash.presentation.graph.LogoScreenRoute
import galnenor.splash.presentation.graph.SplashScreenRoute
import galnenor.splash.presentation.graph.routes.navigationRoute
import galnenor.splash.presentation.graph.routes.screen
import galnenor.splash.presentation.screen.AppUpdateScreen
import galnenor.splash.presentation.screen.HomeScreen
import galnenor.splash.presentation.screen.LogoScreen
import galnenor.splash.presentation.url.UrlParser
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel

@AndroidEntryPoint
class ComposeActivity : Hilt_ComposeActivity() {

    /**
     * Provided by Hilt under the AppVersionName qualifier and published to the composition as
     * LocalAppVersion.
     */
    @Inject
    @AppVersionName
    lateinit var appVersion: AppVersion

    @Inject
    lateinit var notificationPermissionContainer: NotificationPermissionContainer

    // The permission result is not used.
    private val requestNotificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> }

    /**
     * Scoped to the activity, so the same instance survives configuration changes and navigating
     * away from and back to the logo route.
     */
    private val splashLogoViewModel: SplashLogoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt has filled the injected fields once this call returns, so appVersion and the
        // container are read only after it.
        super.onCreate(savedInstanceState)
        setContent {
            CompositionLocalProvider(LocalAppVersion provides appVersion, LocalAppNavigator provides navigator) {
                GalnenorTheme {
                    val navController = rememberNavController()
                    // Nested inside the theme so that screens reading
                    // ScreenNavigation.LocalNavController get the same controller this NavHost
                    // drives.
                    CompositionLocalProvider(ScreenNavigation.LocalNavController provides navController) {
                        // Forward navigation fades in over 150 ms and out over 100 ms, while
                        // popping back switches screens with no animation.
                        NavHost(
                            navController = navController,
                            startDestination = LogoScreenRoute.navigationRoute(),
                            // Expose test tags as resource ids for UI automation.
                            modifier = Modifier.semantics {
                                testTagsAsResourceId = true
                            },
                            enterTransition = { fadeIn(tween(150)) },
                            exitTransition = { fadeOut(tween(100)) },
                            popEnterTransition = { EnterTransition.None },
                            popExitTransition = { ExitTransition.None }
                        ) {
                            // Each route registers its content through screen, and the lambda's
                            // argument is ignored.
                            LogoScreenRoute.screen(this) { _ ->
                                LogoScreen(splashLogoViewModel)
                            }
                            SplashScreenRoute.screen(this) { _ ->
                                HomeScreen()
                            }
                            AppUpdate.screen(this) { _ ->
                                AppUpdateScreen()
                            }
                        }
                    }
                }
            }
        }
        notificationPermissionContainer.splashScreenShown(requestNotificationPermission)
        intent.data?.let {
            handleDeepLink(it)
        }
    }

    private fun handleDeepLink(uri: Uri) {
        // A URI that UrlParser rejects, so that parse returns null, leaves the intent untouched
        // and starts nothing.
        UrlParser.parse(uri)?.let {
            // Cleared before starting the target so that later reads of intent.data in this
            // instance no longer see the handled link.
            intent.data = null
            startActivity(navigator.navigateTo(this, it))
        }
    }
}
