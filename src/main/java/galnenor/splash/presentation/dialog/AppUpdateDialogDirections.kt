/*
 * Gives a navigation action to the app-update dialog by passing the update model to the
 * graph-level global action. The private constructor means only the companion is used.
 */
package galnenor.splash.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.splash.SplashNavGraphDirections
import galnenor.splash.presentation.model.AppUiModelUpdate

public class AppUpdateDialogDirections private constructor() {
    public companion object {
        public fun actionGlobalAppUpdateDialog(appUpdate: AppUiModelUpdate):
            NavDirections = SplashNavGraphDirections.actionGlobalAppUpdateDialog(appUpdate)
    }
}
