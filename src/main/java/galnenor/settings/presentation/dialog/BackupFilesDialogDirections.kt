/*
 * Supplies NavDirections for the settings navigation's global actions from this dialog's side,
 * with each function forwarding its arguments unchanged to SettingsNavigationDirections. Callers
 * get the same directions object whichever of these holders they go through.
 */
package galnenor.settings.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor blocks instances, so callers go through the companion functions only.
 */
public class BackupFilesDialogDirections private constructor() {
  public companion object {
    /**
     * The textType passes through as is, and SettingsNavigationDirections decides how it becomes a
     * navigation argument.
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

    /**
     * The default of false lets callers leave out shouldDismissOnGranted, and the flag is handed
     * on without change.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections =
            SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    /**
     * Although its name is not global, this too delegates to the shared
     * SettingsNavigationDirections object.
     */
    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
