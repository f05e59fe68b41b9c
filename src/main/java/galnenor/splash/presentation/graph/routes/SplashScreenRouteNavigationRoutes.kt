package galnenor.splash.presentation.graph.routes

import android.os.Bundle

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import ir.tapsell.plus.DestinationEntry
import ir.tapsell.plus.NavigationDestination

import galnenor.splash.presentation.graph.SplashScreenRoute

/**
 * Adds the SplashScreenRoute destination to a Compose navigation graph and exposes its fixed
 * route. screen() registers a composable with the path from navigationRoute(), no declared
 * arguments, the caller's deep links and its optional transitions. For each display, the back
 * stack entry's bundle, or an empty one, goes through rememberArguments. The resulting object and
 * the entry are then wrapped in a DestinationEntry handed to content. getNavigator() exposes the
 * same route through the NavigationDestination interface by forwarding to navigator() and
 * navigationRoute().
 */
public fun SplashScreenRoute.screen(
    navGraphBuilder: NavGraphBuilder,
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() ->
            EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? =
            null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() ->
            EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? =
            exitTransition,
    content: @Composable AnimatedContentScope.(DestinationEntry<SplashScreenRoute>) -> Unit,
) {
    navGraphBuilder.composable(
        route = this@screen.navigationRoute(),
        arguments = this@screen.arguments(),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition
    ) { navBackStackEntry ->
        val route = this@screen.rememberArguments(navBackStackEntry.arguments ?: bundleOf())
        // remember has no keys, so the same SplashScreenRoute instance is returned across
        // recompositions of this entry.
        val navController = DestinationEntry(navBackStackEntry, route)
        content(this, navController)
    }
}

/**
 * The fixed path ends with a slash, and the destination is registered under this exact string.
 */
internal fun SplashScreenRoute.navigationRoute(): String {
    return "galnenor/splash/presentation/graph/SplashScreenRoute/"
}

internal fun SplashScreenRoute.navigator(): String {
    return "galnenor/splash/presentation/graph/SplashScreenRoute/"
}

internal fun SplashScreenRoute.arguments(): List<NamedNavArgument> = emptyList()

// The route has no arguments, so the bundle is not read.
@Composable
public fun SplashScreenRoute.rememberArguments(bundle: Bundle): SplashScreenRoute = remember { this }

/**
 * Each call builds a fresh adapter whose route() and navigator() both resolve to the path above.
 */
public fun SplashScreenRoute.getNavigator(): NavigationDestination = object : NavigationDestination {
    val navigator: SplashScreenRoute = this@getNavigator

    public override fun navigator(): String {
      return navigator.navigator()
    }

    public override fun route(): String {
      return navigator.navigationRoute()
    }
}
