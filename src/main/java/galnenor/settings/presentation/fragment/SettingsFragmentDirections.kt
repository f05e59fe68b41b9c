/*
 * Lists the navigation actions offered to the settings screen, in three kinds. Some calls are
 * forwarded to SettingsNavigationDirections. Two nested NavDirections classes carry the
 * shouldDismissOnGranted flag and use locally defined action ids. The remaining five argument-free
 * local actions use ActionOnlyNavDirections. The outer constructor is private, so the companion is
 * the only entry point.
 */
package galnenor.settings.presentation.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnenor.settings.R
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag are equal. actionId is declared in the body,
   * so it is not part of equals, but it is the same constant for every instance.
   */
  data class ActionSettingsFragmentPopToPermissionFragment(
    val shouldDismissOnGranted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_pop_to_permissionFragment

    /**
     * A new Bundle is built on each read, so a caller who changes the returned Bundle does not
     * change this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
        return result
      }
  }

  data class ActionSettingsFragmentToPermissionFragment(
    val shouldDismissOnGranted: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_settingsFragment_to_permissionFragment

    /**
     * Writes the flag under the key that PermissionFragmentArgs reads, e.g. true here gives
     * shouldDismissOnGranted = true after fromBundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("shouldDismissOnGranted", this.shouldDismissOnGranted)
        return result
      }
  }

  companion object {
    /**
     * Takes the same flag as the pop-to action below, but forwards it to a shared action id
     * instead of R.id.action_settingsFragment_pop_to_permissionFragment.
     */
    fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    fun actionSettingsFragmentPopToPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = ActionSettingsFragmentPopToPermissionFragment(shouldDismissOnGranted)

    /**
     * Returns the nested class typed as NavDirections; omitting the flag sends false.
     */
    fun actionSettingsFragmentToPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = ActionSettingsFragmentToPermissionFragment(shouldDismissOnGranted)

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

    fun actionSettingsFragmentToDarkModeBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_darkModeBottomSheet)

    fun actionSettingsFragmentToLayoutDirectionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_layoutDirectionBottomSheet)

    fun actionSettingsFragmentToLocaleBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_localeBottomSheet)

    /**
     * Unlike the forwarded actionPermissionFragmentToMoveNewDirectoryFragment above, this action
     * uses the settings screen's own action id and carries no arguments.
     */
    fun actionSettingsFragmentToMoveNewDirectoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_moveNewDirectoryFragment)

    fun actionSettingsFragmentToPushNotificationToggleDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_pushNotificationToggleDialog)
  }
}
