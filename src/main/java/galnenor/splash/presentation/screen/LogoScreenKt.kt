/*
 * Shows the logo content and watches the view model's boolean state. When the state becomes true,
 * it navigates to the splash screen route and sets the option to pop the current screen.
 */
package galnenor.splash.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.tapsell.plus.NavControllerNavigator
import ir.tapsell.plus.ScreenNavigation
import ir.tapsell.plus.ScreenNavigator
import galnenor.splash.presentation.graph.SplashScreenRoute
import galnenor.splash.presentation.graph.routes.getNavigator
import galnenor.splash.presentation.screen.content.LogoScreenContent
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel

@Composable
public fun LogoScreen(model: SplashLogoViewModel, modifier: Modifier = Modifier) {
    // Collection follows the lifecycle, so state stops updating while the screen is not at least
    // started.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val navigation: ScreenNavigator = ScreenNavigation.rememberNavigator(ScreenNavigation.LocalNavController)
    // The effect is keyed on state, so it restarts on each change; a false value does nothing.
    LaunchedEffect(state){
        // Leave the logo screen for the splash screen once the state turns true
        if (state){
            // The cast throws ClassCastException unless the navigation object is a
            // NavControllerNavigator.
            val navigator = navigation as NavControllerNavigator
            // The option is set before navigate is called so that this navigation uses it.
            navigator.options.popCurrent = true
            navigator.navigate(SplashScreenRoute.getNavigator())
        }
    }
    // The logo content is drawn whatever the state is.
    LogoScreenContent(modifier)
}
