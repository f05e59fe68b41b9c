/*
 * Checks notification permission and requests it through an ActivityResultLauncher with String
 * input, including once the splash screen is shown.
 */
package galnenor.base.container

import androidx.activity.result.ActivityResultLauncher

interface NotificationPermissionContainer {

    fun isNotificationPermissionGranted(): Boolean

    fun splashScreenShown(resultLauncher: ActivityResultLauncher<String>)

    fun requestNotificationPermission(resultLauncher: ActivityResultLauncher<String>)

}
