/*
 * Registers the AppUpdate destination in a Compose navigation graph and exposes its fixed route
 * string. screen() adds a composable whose route comes from navigationRoute() and whose argument
 * list from arguments() is empty. Each time the destination shows, it wraps the back stack entry
 * and the remembered AppUpdate object in a DestinationEntry and passes that to the caller's
 * content lambda. getNavigator() adapts the same object to NavigationDestination, delegating
 * navigator() and route() to the internal helpers, which return the same path. With no arguments,
 * the route string is used as is and has no placeholders to fill.
 */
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

import galnenor.splash.presentation.graph.AppUpdate

/**
 * The pop transitions default to the enter and exit lambdas passed in, so a caller that sets only
 * enterTransition gets the same animation when navigating back.
 */
public fun AppUpdate.screen(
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
    content: @Composable AnimatedContentScope.(DestinationEntry<AppUpdate>) -> Unit,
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
        // A missing arguments bundle is replaced with an empty one above, because
        // rememberArguments takes a non-null Bundle.
        val navController = DestinationEntry(navBackStackEntry, route)
        // content runs with this AnimatedContentScope as its receiver.
        content(this, navController)
    }
}

/**
 * The trailing slash is part of the string registered with the graph.
 */
internal fun AppUpdate.navigationRoute(): String {
    return "galnenor/splash/presentation/graph/AppUpdate/"
}

internal fun AppUpdate.navigator(): String {
    return "galnenor/splash/presentation/graph/AppUpdate/"
}

/**
 * An empty list means the destination declares no typed arguments.
 */
internal fun AppUpdate.arguments(): List<NamedNavArgument> = emptyList()

// The route has no arguments, so the bundle is not read.
@Composable
public fun AppUpdate.rememberArguments(bundle: Bundle): AppUpdate = remember { this }

/**
 * The returned object keeps a reference to this AppUpdate and reads both strings from it on each
 * call.
 */
public fun AppUpdate.getNavigator(): NavigationDestination = object : NavigationDestination {
    val navigator: AppUpdate = this@getNavigator

    public override fun navigator(): String {
      return navigator.navigator()
    }

    public override fun route(): String {
      return navigator.navigationRoute()
    }
}
