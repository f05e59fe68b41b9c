/*
 * Shows the view-based splash layout, then takes the same two steps as the Compose entry activity.
 * It passes its notification permission launcher to the injected container. When UrlParser accepts
 * the launching intent's URI, it clears that URI and starts the activity the navigator returns for
 * it.
 */
package galnenor.splash.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.container.NotificationPermissionContainer
import galnenor.base.domain.usecase.navigator
import galnenor.splash.databinding.ActivitySplashBinding
import galnenor.splash.presentation.url.UrlParser

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var notificationPermissionContainer: NotificationPermissionContainer

    // The permission result is not used.
    private val requestNotificationPermission: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        notificationPermissionContainer.splashScreenShown(requestNotificationPermission)
        intent.data?.let {
            handleDeepLink(it)
        }
    }

    private fun handleDeepLink(uri: Uri) {
        UrlParser.parse(uri)?.let {
            // Clearing the URI first means a later read of intent.data in this activity finds
            // nothing left to handle.
            intent.data = null
            startActivity(navigator.navigateTo(this, it))
        }
    }
}
