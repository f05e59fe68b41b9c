package ir.tapsell.plus

import androidx.navigation.NavController

/**
 * ScreenNavigator over a NavController. While options.popCurrent is set, a navigation also takes
 * the screen it leaves off the back stack, so back cannot return to it.
 */
class NavControllerNavigator(val navController: NavController) : ScreenNavigator {
    val options = Options()

    class Options {
        @JvmField
        var popCurrent: Boolean = false
    }

    override fun navigate(route: String) {
        val current = navController.currentDestination
        navController.navigate(route) {
            if (options.popCurrent && current != null) {
                popUpTo(current.id) { inclusive = true }
            }
        }
    }

    override fun navigate(destination: NavigationDestination) = navigate(destination.navigator())

    override fun popBackStack(): Boolean = navController.popBackStack()
}
