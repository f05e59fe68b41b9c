/*
 * Gives the permission notice sheet a set of navigation factories that call straight through to
 * SettingsNavigationDirections, so its actions match those of the shared settings graph one for
 * one. Each returns a NavDirections value that must be passed to a NavController for anything to
 * happen, and @CheckResult makes an ignored result a lint warning.
 */
package galnenor.settings.presentation.dialog

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * This class cannot be instantiated, because the private constructor forces all use through the
 * companion.
 */
class PermissionNoticeBottomSheetDirections private constructor() {
  /**
   * Callers write PermissionNoticeBottomSheetDirections.actionGlobalBackupDialog() and similar,
   * with no receiver object.
   */
  public companion object {
    /**
     * @param textType [AboutUsTextType]
     */
    @CheckResult
    public fun actionGlobalAboutApiFragment(textType: AboutUsTextType): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

    @CheckResult
    public fun actionGlobalAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutFragment()

    @CheckResult
    public fun actionGlobalApproveRemoveDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    @CheckResult
    public fun actionGlobalBackupDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupDialog()

    @CheckResult
    public fun actionGlobalBackupFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupFragment()

    @CheckResult
    public fun actionGlobalManageStorageFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragment()

    @CheckResult
    public fun actionGlobalManageStorageFragmentPop(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

    @CheckResult
    public fun actionGlobalPopAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopAboutFragment()

    @CheckResult
    public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

    /**
     * @param shouldDismissOnGranted Argument(type: boolean, default: false)
     */
    @CheckResult
    public
        /**
         * Omitting the argument forwards false, because the value is always handed to the shared
         * factory explicitly rather than left to that factory's own default.
         */
        fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false): NavDirections
        = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    @CheckResult
    public
        fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
