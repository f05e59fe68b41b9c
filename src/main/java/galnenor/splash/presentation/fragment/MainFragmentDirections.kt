/*
 * Offers a navigation action to the app update dialog by forwarding to the splash graph's global
 * action.
 */
package galnenor.splash.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.splash.SplashNavGraphDirections
import galnenor.splash.presentation.model.AppUiModelUpdate

/**
 * The private constructor leaves the companion as the only way in.
 */
class MainFragmentDirections private constructor() {
    companion object {

        /**
         * The appUpdate model is passed on unchanged.
         */
        fun actionGlobalAppUpdateDialog(appUpdate: AppUiModelUpdate): NavDirections {
            return SplashNavGraphDirections.actionGlobalAppUpdateDialog(appUpdate)
        }
    }

}
