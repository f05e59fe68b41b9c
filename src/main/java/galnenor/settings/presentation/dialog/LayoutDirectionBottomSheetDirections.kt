/*
 * Exposes navigation actions for the layout-direction sheet. Each returns whatever NavDirections
 * the same-named function of SettingsNavigationDirections builds. All eleven delegate with no
 * logic of their own, so any change to that builder's output reaches callers of this class as
 * well.
 */
package galnenor.settings.presentation.dialog

import androidx.navigation.NavDirections
import galnenor.settings.SettingsNavigationDirections
import galnenor.settings.domain.AboutUsTextType

/**
 * The private constructor blocks instances, leaving only the companion's functions reachable.
 */
public class LayoutDirectionBottomSheetDirections private constructor() {
  public companion object {
    /**
     * Omitting shouldDismissOnGranted passes false along.
     */
    public fun actionGlobalPopPermissionFragment(shouldDismissOnGranted: Boolean = false):
        NavDirections = SettingsNavigationDirections.actionGlobalPopPermissionFragment(shouldDismissOnGranted)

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

    /**
     * This is the only action here whose name does not begin with actionGlobal, and it also just
     * forwards the call.
     */
    public fun actionPermissionFragmentToMoveNewDirectoryFragment(): NavDirections =
        SettingsNavigationDirections.actionPermissionFragmentToMoveNewDirectoryFragment()
  }
}
