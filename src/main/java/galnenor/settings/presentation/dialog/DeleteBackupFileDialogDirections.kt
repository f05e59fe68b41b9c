/*
 * Gives the delete-backup dialog a set of navigation actions. Each forwards its arguments to the
 * same-named function of SettingsNavigationDirections and returns that NavDirections unchanged.
 * Nothing here holds state.
 */
package galnenor.settings.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor allows no instances, so callers go through the companion, as in
 * DeleteBackupFileDialogDirections.actionGlobalBackupDialog().
 */
public class DeleteBackupFileDialogDirections private constructor() {
  public companion object {
    /**
     * When shouldDismissOnGranted is omitted it is false, and that value is passed on as is.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false): NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    /**
     * textType is the only other argument any action here takes, and it is forwarded without
     * checks.
     */
    public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections = SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

    public fun actionGlobalAboutFragment(): NavDirections = SettingsNavigationDirections.actionGlobalAboutFragment()

    public fun actionGlobalApproveRemoveDialog(): NavDirections = SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    public fun actionGlobalBackupDialog(): NavDirections = SettingsNavigationDirections.actionGlobalBackupDialog()

    public fun actionGlobalBackupFragment(): NavDirections = SettingsNavigationDirections.actionGlobalBackupFragment()

    public fun actionGlobalManageStorageFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragment()

    public fun actionGlobalManageStorageFragmentPop(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

    public fun actionGlobalPopAboutFragment(): NavDirections = SettingsNavigationDirections.actionGlobalPopAboutFragment()

    public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
