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

import galnenor.splash.presentation.graph.LogoScreenRoute

/**
 * Registers the LogoScreenRoute destination in a Compose navigation graph and exposes its route
 * string. screen() calls composable() with the fixed path from navigationRoute() and an empty
 * argument list. When the destination is displayed, the entry's bundle is passed to
 * rememberArguments, which returns the object itself. That object is paired with the back stack
 * entry in a DestinationEntry for the content lambda. getNavigator() wraps the object as a
 * NavigationDestination whose two methods forward to the internal string helpers.
 */
public fun LogoScreenRoute.screen(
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
    content: @Composable AnimatedContentScope.(DestinationEntry<LogoScreenRoute>) -> Unit,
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
        // The entry's arguments can be null, so an empty bundle from bundleOf() is used in that
        // case before it reaches rememberArguments.
        val navController = DestinationEntry(navBackStackEntry, route)
        content(this, navController)
    }
}

/**
 * navigator() returns this same path, so route() and navigator() on the adapter give equal
 * strings.
 */
internal fun LogoScreenRoute.navigationRoute(): String {
    return "galnenor/splash/presentation/graph/LogoScreenRoute/"
}

internal fun LogoScreenRoute.navigator(): String {
    return "galnenor/splash/presentation/graph/LogoScreenRoute/"
}

internal fun LogoScreenRoute.arguments(): List<NamedNavArgument> = emptyList()

// The route has no arguments, so the bundle is not read.
@Composable
public fun LogoScreenRoute.rememberArguments(bundle: Bundle): LogoScreenRoute = remember { this }

/**
 * A new adapter object is created on every call. The navigator field holds the receiver so the
 * overrides can call its extension functions.
 */
public fun LogoScreenRoute.getNavigator(): NavigationDestination = object : NavigationDestination {
    val navigator: LogoScreenRoute = this@getNavigator

    public override fun navigator(): String {
      return navigator.navigator()
    }

    public override fun route(): String {
      return navigator.navigationRoute()
    }
}
