/*
 * Decides when to ask for the notification permission by counting splash screen shows in
 * LocalStorage. splashScreenShown is the entry point: on API 33 and up, while the permission is
 * missing, it bumps the stored counter, wraps it, and asks through the caller's launcher when the
 * counter lands on 0. The counter is a delegated property, so every read and write of
 * splashViewCount goes straight to storage and the count survives restarts.
 */
package galnenor.settings.presentation.container

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import galnenor.base.container.NotificationPermissionContainer
import galnenor.domain.storage.LocalStorage

class NotificationPermissionContainerImp(
    localStorage: LocalStorage,
    @ApplicationContext private val context: Context
) : NotificationPermissionContainer {

    private fun shouldRequestNotificationPermission() = splashViewCount == 0

    override fun isNotificationPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so notifications count
            // as granted.
            true
        }
    }

    override fun requestNotificationPermission(resultLauncher: ActivityResultLauncher<String>) {
        // The user's answer goes to the callback registered with the launcher, not back to this
        // class.
        resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * splashViewCount++ becomes one storage read followed by one storage write under this key.
     */
    private var splashViewCount: Int by SplashViewCountDelegate(
        storage = localStorage,
        key = "splash_view_count",
        default = 0
    )

    // Reads and writes the value through LocalStorage under the given key.
    private class SplashViewCountDelegate(
        private val storage: LocalStorage,
        private val key: String,
        private val default: Int
    ) : ReadWriteProperty<Any?, Int> {

        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            // javaObjectType passes the boxed Integer class rather than the primitive int class.
            return storage.getData(key, Int::class.javaObjectType, default)!!
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            storage.setData(key, Int::class.javaObjectType, value)
        }
    }

    override fun splashScreenShown(resultLauncher: ActivityResultLauncher<String>) {
        // The counter only moves while the permission is missing, so once it is granted the stored
        // count stops changing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isNotificationPermissionGranted().not()) {
            // The counter wraps at 5, so the permission is requested on every fifth splash.
            splashViewCount++
            if (splashViewCount >= 5) {
                // For example, a stored 4 becomes 5, resets to 0, and triggers a request, while a
                // stored 0 becomes 1 and does not.
                splashViewCount = 0
            }
            if (shouldRequestNotificationPermission()) requestNotificationPermission(
                resultLauncher
            )
        }
    }
}
