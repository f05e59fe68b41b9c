/*
 * Holds the home and app update screen contents as composable lambdas that take an
 * AnimatedContentScope and a DestinationEntry. Because they live in an object, each val is created
 * once and the same instance is reused.
 */
package galnenor.splash.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import ir.tapsell.plus.DestinationEntry
import galnenor.splash.presentation.screen.AppUpdateScreen
import galnenor.splash.presentation.screen.HomeScreen

/**
 * Both lambdas ignore their DestinationEntry argument and call their screen with no parameters.
 */
object ComposableSingletons {
    // Content of the home destination.
    internal val homeScreenContent: @Composable AnimatedContentScope.(DestinationEntry<*>) -> Unit = {
        HomeScreen()
    }

    // Content of the app update destination.
    internal val appUpdateScreenContent: @Composable AnimatedContentScope.(DestinationEntry<*>) -> Unit = {
        AppUpdateScreen()
    }
}
