package ir.tapsell.plus

/**
 * Navigation between the app's compose destinations.
 */
interface ScreenNavigator {
    /** Navigates to a path. */
    fun navigate(route: String)

    /** Navigates to a generated destination. */
    fun navigate(destination: NavigationDestination)

    /** Goes back one destination; false when there was none. */
    fun popBackStack(): Boolean
}
