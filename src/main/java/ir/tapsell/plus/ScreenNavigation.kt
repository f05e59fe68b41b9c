package ir.tapsell.plus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/**
 * The NavController of the compose screens, provided by the activity that hosts the NavHost.
 */
object ScreenNavigation {
    @JvmField
    val LocalNavController: ProvidableCompositionLocal<NavController> =
        staticCompositionLocalOf { error("No NavController provided") }

    /** The navigator over the NavController that local holds here. */
    @Composable
    fun rememberNavigator(local: ProvidableCompositionLocal<NavController> = LocalNavController): NavControllerNavigator {
        val navController = local.current
        return remember(navController) { NavControllerNavigator(navController) }
    }
}
