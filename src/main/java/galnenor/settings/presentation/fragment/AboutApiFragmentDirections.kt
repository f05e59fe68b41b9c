/*
 * Exposes the navigation actions available from AboutApiFragment. Each companion function forwards
 * to the function of the same name on SettingsNavigationDirections and returns its NavDirections,
 * which can be passed to NavController.navigate. The private constructor prevents instances, so
 * callers reach these actions only through the companion. Only actionGlobalPopPermissionFragment
 * and actionGlobalAboutApiFragment take arguments; the rest are pure pass-throughs.
 */
package galnenor.settings.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

public class AboutApiFragmentDirections private constructor() {
    public companion object {
        /**
         * The default of false is applied here, so calling with no argument gives the same
         * directions as passing false explicitly.
         */
        public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
                NavDirections =
            SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

        /**
         * The required textType is passed on unchanged and has no default, so every caller must
         * supply one.
         */
        public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
            SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

        public fun actionGlobalAboutFragment(): NavDirections =
            SettingsNavigationDirections.actionGlobalAboutFragment()

        public fun actionGlobalApproveRemoveDialog(): NavDirections =
            SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

        public fun actionGlobalBackupDialog(): NavDirections =
            SettingsNavigationDirections.actionGlobalBackupDialog()

        public fun actionGlobalBackupFragment(): NavDirections =
            SettingsNavigationDirections.actionGlobalBackupFragment()

        public fun actionGlobalManageStorageFragment(): NavDirections =
            SettingsNavigationDirections.actionGlobalManageStorageFragment()

        public fun actionGlobalManageStorageFragmentPop(): NavDirections =
            SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

        public fun actionGlobalPopAboutFragment(): NavDirections =
            SettingsNavigationDirections.actionGlobalPopAboutFragment()

        public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
            SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

        public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
            SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
    }
}
