/*
 * Builds navigation directions out of the splash logo screen: one to the update dialog and one to
 * the main splash fragment. The private constructor means callers use only the companion
 * functions.
 */
package galnenor.splash.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.splash.R
import galnenor.splash.SplashNavGraphDirections
import galnenor.splash.presentation.model.AppUiModelUpdate

class SplashLogoFragmentDirections private constructor() {
    companion object {
        /**
         * Passes the update model on to the graph-wide global action.
         */
        fun actionGlobalAppUpdateDialog(
            appUpdate: AppUiModelUpdate,
        ): NavDirections = SplashNavGraphDirections.actionGlobalAppUpdateDialog(appUpdate)

        /**
         * Carries no arguments, only the action id.
         */
        fun actionSplashLogoFragmentToSplashMainFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_splashLogoFragment_to_splashMainFragment
        )
    }
}
