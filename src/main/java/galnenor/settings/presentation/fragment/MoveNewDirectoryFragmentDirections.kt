/*
 * Gathers the navigation actions offered to the move-new-directory screen. Each function forwards
 * to SettingsNavigationDirections and returns that NavDirections as is. Action ids and argument
 * bundles are therefore defined there, and a change there shows up here.
 */
package galnenor.settings.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The constructor is private, so the class is never instantiated and callers go through the
 * companion, e.g. MoveNewDirectoryFragmentDirections.actionGlobalAboutFragment().
 */
class MoveNewDirectoryFragmentDirections private constructor() {
  companion object {
    /**
     * Calling with no argument passes false, matching the default in PermissionFragmentArgs.
     */
    fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    /**
     * textType has no default, so every caller must choose one, and it is passed on unchanged.
     */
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

    fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
