/*
 * Builds the navigation actions that leave the backup screen, each pairing an action id with a
 * Bundle of arguments. The companion object is the entry point. For global actions it delegates to
 * SettingsNavigationDirections. For the three backup-specific actions it constructs the nested
 * data classes, whose arguments getter writes each constructor value under a key matching its
 * parameter name.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.settings.R
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor forbids instances, so callers only use the companion functions.
 */
public class BackupFragmentDirections private constructor() {
  public data class ActionBackupFragmentToDeleteBackupFileDialog(
    public val backupFilename: String
  ) : NavDirections {
    /**
     * Identifies which action in the navigation resources this direction triggers.
     */
    public override val actionId: Int = R.id.action_backupFragment_to_deleteBackupFileDialog

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to one result never leak
        // into the next.
        val result = Bundle()
        // The key must match the argument name the destination reads, or the filename arrives
        // missing.
        result.putString("backupFilename", this.backupFilename)
        return result
      }
  }

  public data class ActionBackupFragmentToPermissionFragment(
    public val shouldDismissOnGranted: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_backupFragment_to_permissionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, even when false, so the receiver sees an explicit value
        // rather than an absent key.
        result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
        return result
      }
  }

  /**
   * Same shape as the delete action and differs only in actionId; as data classes, two instances
   * with equal filenames compare equal.
   */
  public data class ActionBackupFragmentToRestoreBackupFileDialog(
    public val backupFilename: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_backupFragment_to_restoreBackupFileDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("backupFilename", this.backupFilename)
        return result
      }
  }

  public companion object {
    public fun actionGlobalBackupFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupFragment()

    public fun actionGlobalManageStorageFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragment()

    public fun actionGlobalManageStorageFragmentPop(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

    public fun actionGlobalApproveRemoveDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

    public fun actionGlobalPopAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopAboutFragment()

    public fun actionGlobalAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutFragment()

    public fun actionGlobalBackupDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupDialog()

    public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

    /**
     * The default of false is forwarded unchanged, so omitting the argument matches passing false.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()

    /**
     * Returning NavDirections rather than the nested type keeps callers independent of the
     * concrete class.
     */
    public fun actionBackupFragmentToDeleteBackupFileDialog(backupFilename: String): NavDirections =
        ActionBackupFragmentToDeleteBackupFileDialog(backupFilename)

    public fun actionBackupFragmentToRestoreBackupFileDialog(backupFilename: String): NavDirections =
        ActionBackupFragmentToRestoreBackupFileDialog(backupFilename)

    public fun actionBackupFragmentToPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = ActionBackupFragmentToPermissionFragment(shouldDismissOnGranted)
  }
}
