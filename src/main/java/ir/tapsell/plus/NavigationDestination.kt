package ir.tapsell.plus

/**
 * A destination as the generated *NavigationRoutes name it: navigator() is the path to navigate
 * to, route() the pattern the destination is registered under.
 */
interface NavigationDestination {
    fun navigator(): String

    fun route(): String
}
