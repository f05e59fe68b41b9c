/*
 * Lists the navigation actions offered to the permission screen. All but the last forward to
 * SettingsNavigationDirections and return its result unchanged. The last builds an
 * ActionOnlyNavDirections from an action id in this module's R and carries no arguments.
 */
package galnenor.settings.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.settings.R
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor leaves the companion as the only entry point, e.g.
 * PermissionFragmentDirections.actionGlobalAboutFragment().
 */
class PermissionFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting shouldDismissOnGranted sends false, the same value
     * PermissionFragmentArgs.fromBundle uses when the key is absent.
     */
    fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    fun actionGlobalAboutApiFragment(textType: AboutUsTextType):
        NavDirections = SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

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

    /**
     * This action forwards like the ones above it; only the action below is defined locally.
     */
    fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()

    /**
     * ActionOnlyNavDirections carries just the id with an empty argument bundle, so its
     * destination receives no shouldDismissOnGranted value.
     */
    fun actionPermissionFragmentToPermissionNoticeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_permissionFragment_to_permissionNoticeBottomSheet)
  }
}
