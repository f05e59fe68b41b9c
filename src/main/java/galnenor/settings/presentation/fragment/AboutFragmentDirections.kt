/*
 * Exposes the settings graph's global navigation actions under the About screen's name. Each
 * companion function returns the NavDirections built by the same-named function of
 * SettingsNavigationDirections, passing any argument through unchanged. The private constructor
 * leaves the companion as the only entry point, so callers write
 * AboutFragmentDirections.actionGlobalAboutApiFragment(type) without an instance.
 */
package galnenor.settings.presentation.fragment

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

public class AboutFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalAboutFragment()

    public fun actionGlobalPopAboutFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopAboutFragment()

    /**
     * The AboutUsTextType value is handed on unchanged as the action's argument for the about-API
     * destination.
     */
    public fun actionGlobalAboutApiFragment(
      textType: AboutUsTextType,
    ): NavDirections = SettingsNavigationDirections.actionGlobalAboutApiFragment(textType)

    public fun actionGlobalBackupFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupFragment()

    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()

    /**
     * The default of false means a call with no argument builds the pop-permission action with
     * shouldDismissOnGranted turned off.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

    public fun actionGlobalPopMoveDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalPopMoveDirectoryFragment()

    public fun actionGlobalManageStorageFragment(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragment()

    public fun actionGlobalManageStorageFragmentPop(): NavDirections =
        SettingsNavigationDirections.actionGlobalManageStorageFragmentPop()

    public fun actionGlobalApproveRemoveDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalApproveRemoveDialog()

    public fun actionGlobalBackupDialog(): NavDirections =
        SettingsNavigationDirections.actionGlobalBackupDialog()
  }
}
