package ir.tapsell.plus

import androidx.navigation.NavController

/**
 * vv over a NavController. While d.a is set, a navigation also takes the screen it leaves off
 * the back stack, so back cannot return to it.
 */
class wv(val c: NavController) : vv {
    val d = Options()

    class Options {
        @JvmField
        var a: Boolean = false
    }

    override fun a(route: String) {
        val current = c.currentDestination
        c.navigate(route) {
            if (d.a && current != null) {
                popUpTo(current.id) { inclusive = true }
            }
        }
    }

    override fun a(navigator: ir1) = a(navigator.navigator())

    override fun b(): Boolean = c.popBackStack()
}
