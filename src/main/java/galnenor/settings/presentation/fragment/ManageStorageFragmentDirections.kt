/*
 * Builds NavDirections for the screens reachable from the manage storage screen. Most companion
 * functions pass through the directions from SettingsNavigationDirections unchanged. Only the
 * permission action is built here, packing its Boolean argument into a Bundle.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import galnenor.settings.R
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor means the class is used only through its companion and nested type.
 */
class ManageStorageFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their actionId matches and their
   * shouldDismissOnGranted value is the same; the value defaults to false.
   */
  data class ActionManageStorageFragmentToPermissionFragment(
    val shouldDismissOnGranted: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_manageStorageFragment_to_permissionFragment

    /**
     * The getter builds a new Bundle on each read, and a reader must use this exact key string.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
        return result
      }
  }

  /**
   * Each function here except the last returns the result of the call to
   * SettingsNavigationDirections as it is.
   */
  companion object {
    public fun actionGlobalBackupFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupFragment()

    public fun actionGlobalManageStorageFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragment()

    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()

    public fun actionGlobalManageStorageFragmentPop(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

    public fun actionGlobalApproveRemoveDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    public fun actionGlobalBackupDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupDialog()

    public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

    public fun actionGlobalAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutFragment()

    public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutApiFragment(textType = textType)

    public
        fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean =
        false): NavDirections =
        SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted =
        shouldDismissOnGranted)

    public fun actionGlobalPopAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopAboutFragment()

    /**
     * Calling this with no argument yields a Bundle holding shouldDismissOnGranted=false.
     * ManageStorageFragment.navigateToPermission navigates by raw id instead, so no Bundle from
     * here is passed there.
     */
    public fun actionManageStorageFragmentToPermissionFragment(shouldDismissOnGranted: Boolean =
        false): NavDirections =
        ActionManageStorageFragmentToPermissionFragment(shouldDismissOnGranted)
  }
}
