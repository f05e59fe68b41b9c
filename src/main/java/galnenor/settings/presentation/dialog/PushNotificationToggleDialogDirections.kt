/*
 * Provides the push notification toggle dialog with navigation factories, each delegating straight
 * to SettingsNavigationDirections and returning its NavDirections unchanged. A caller still has to
 * pass the result to a NavController to navigate, and @CheckResult turns discarding it into a lint
 * warning. Because every body is a one-line delegation, any change to an action's destination or
 * arguments lives in the shared class, not here.
 */
package galnenor.settings.presentation.dialog

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor makes this type only a namespace for its companion.
 */
class PushNotificationToggleDialogDirections private constructor() {
  /**
   * Members are accessed as PushNotificationToggleDialogDirections.actionGlobalAboutFragment() and
   * the like.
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
         * Called without an argument, this forwards false to the shared factory, because the flag
         * is always passed on explicitly.
         */
        fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false): NavDirections
        = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    @CheckResult
    public
        fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
