package ir.tapsell.plus

import androidx.navigation.NavBackStackEntry

/**
 * Handed to a destination's content: its back stack entry and the route with its arguments.
 */
class kr1<T>(
    val a: NavBackStackEntry,
    val b: T,
)
