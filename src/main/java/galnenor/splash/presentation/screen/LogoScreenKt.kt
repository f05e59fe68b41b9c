package galnenor.splash.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ir.tapsell.plus.fg0
import ir.tapsell.plus.vv
import ir.tapsell.plus.wv
import galnenor.splash.presentation.graph.SplashScreenRoute
import galnenor.splash.presentation.graph.routes.getNavigator
import galnenor.splash.presentation.screen.content.LogoScreenContent
import galnenor.splash.presentation.viewmodel.SplashLogoViewModel

@Composable
public fun LogoScreen(model: SplashLogoViewModel, modifier: Modifier = Modifier) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val navigation: vv = fg0.a(fg0.a)
    // Keyed on state, so the effect restarts on each change and navigates only when it is true.
    LaunchedEffect(state){
        // Leave the logo screen for the splash screen once the state turns true
        if (state){
            // The cast throws ClassCastException unless the navigation object is a wv.
            val navigator = navigation as wv
            navigator.d.a = true
            navigator.a(SplashScreenRoute.getNavigator())
        }
    }
    LogoScreenContent(modifier)
}
