/*
 * Lists the global navigation actions that can be reached from the restore dialog. Each function
 * forwards to the function of the same name on SettingsNavigationDirections and passes its
 * arguments through unchanged. The private constructor allows no instances, so callers use only
 * the companion functions, and every function returns a NavDirections to hand to a navigation
 * controller.
 */
package galnenor.settings.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

class RestoreBackupFileDialogDirections private constructor() {
    companion object {
        /**
         * When no flag is given, shouldDismissOnGranted is false before it is forwarded.
         */
        fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean =
                false): NavDirections =
                SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

        /**
         * The text type is passed through as given, with no default value.
         */
        fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
                SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

        fun actionGlobalAboutFragment(): NavDirections =
                SettingsNavigationDirections.actionGlobalAboutFragment()

        fun actionGlobalApproveRemoveDialog(): NavDirections =
                SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

        fun actionGlobalBackupDialog(): NavDirections =
                SettingsNavigationDirections.actionGlobalBackupDialog()

        fun actionGlobalBackupFragment(): NavDirections =
                SettingsNavigationDirections.actionGlobalBackupFragment()

        fun actionGlobalManageStorageFragment(): NavDirections =
                SettingsNavigationDirections.actionGlobalManageStorageFragment()

        fun actionGlobalManageStorageFragmentPop(): NavDirections =
                SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

        fun actionGlobalPopAboutFragment(): NavDirections =
                SettingsNavigationDirections.actionGlobalPopAboutFragment()

        fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
                SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

        fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
                SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
    }
}
