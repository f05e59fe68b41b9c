/*
 * Provides the delete-files confirmation sheet with eleven navigation actions. Each is a one-line
 * call into SettingsNavigationDirections, and its NavDirections result is returned untouched.
 * Nothing is cached or computed here, so equal arguments yield whatever
 * SettingsNavigationDirections builds for them.
 */
package galnenor.settings.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * No instance can be created, so callers use the companion functions, for example
 * DeleteFilesApproveDialogDirections.actionGlobalBackupFragment().
 */
public class DeleteFilesApproveDialogDirections private constructor() {
  public companion object {
    /**
     * With no argument, shouldDismissOnGranted is false. Calling
     * actionGlobalPopPermissionFragment(true) forwards true.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    /**
     * Forwards textType unchanged.
     */
    public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

    public fun actionGlobalAboutFragment(): NavDirections = SettingsNavigationDirections.actionGlobalAboutFragment()

    public fun actionGlobalApproveRemoveDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    public fun actionGlobalBackupDialog(): NavDirections = SettingsNavigationDirections.actionGlobalBackupDialog()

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
