package ir.tapsell.plus

import androidx.navigation.NavBackStackEntry

/**
 * Handed to a destination's content: its back stack entry and the route with its arguments.
 */
class DestinationEntry<T>(
    val backStackEntry: NavBackStackEntry,
    val route: T,
)
