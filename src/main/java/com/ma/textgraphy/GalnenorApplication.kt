/*
 * Serves as the application entry point. After Hilt injection it publishes the injected settings,
 * account, navigator, analytics and storage objects through global setters, then applies the saved
 * theme's night mode. Only in the main process, found by matching the running process name against
 * the package name, it installs the image loader, starts services.init on the IO scope and starts
 * the third-party libraries on that same scope. On low memory the children of the SupervisorJob
 * behind that scope are cancelled and services.stop() is called.
 */
package com.ma.textgraphy

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.HiltAndroidApp
import ir.tapsell.plus.IntentNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import galnenor.analytics.services.AnalyticsService
import galnenor.analytics.services.setAnalyticsServicesProvider
import galnenor.base.app.ThirdPartyLibraries
import galnenor.base.app.start
import galnenor.base.domain.usecase.setNavigator
import galnenor.base.ui.coil.installGalnenorImageLoader
import galnenor.base.util.getUiMode
import galnenor.data.storage.StorageManager
import galnenor.data.storage.setGlobalStorageManager
import galnenor.domain.util.ApplicationSettings
import galnenor.domain.util.UserAccount
import galnenor.domain.util.getAppSettings
import galnenor.domain.util.setAppSettings
import galnenor.domain.util.setGalnenorAccount
import galnenor.service.domain.GalnenorServices

@HiltAndroidApp
class GalnenorApplication : Hilt_GalnenorApplication() {

    /**
     * A SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Hilt fills these fields during super.onCreate(), so they must not be read before that call.
     */
    @Inject
    lateinit var settings: ApplicationSettings

    @Inject
    lateinit var analyticsServicesProviderImp: AnalyticsService

    @Inject
    lateinit var userAccount: UserAccount

    @Inject
    lateinit var navigator: IntentNavigator

    @Inject
    lateinit var services: GalnenorServices

    @Inject
    lateinit var thirdPartyLibraries: ThirdPartyLibraries

    @Inject
    lateinit var storageManager: StorageManager

    override fun onCreate() {
        super.onCreate()
        // The older versions' screens reach the running application through Application.getContext().
        com.ma.textgraphy.Application.context = this
        setAppSettings(settings)
        setGalnenorAccount(userAccount)
        setNavigator(navigator)
        setAnalyticsServicesProvider(analyticsServicesProviderImp)
        setGlobalStorageManager(storageManager)
        // Reads back the settings set just above, so this must come after setAppSettings.
        val currentMode = getAppSettings().appTheme.getUiMode()
        AppCompatDelegate.setDefaultNightMode(currentMode)

        // Initialize third-party libraries only in the main process
        val mainProcessName = packageName
        val currentProcessName = findProcessName()
        // If no running process matches the pid, currentProcessName is null and the process is
        // treated as a secondary one, so nothing below runs.
        val isMainProcess = mainProcessName == currentProcessName

        if (isMainProcess) {
            // Initialize Coil image loader
            installGalnenorImageLoader(this)

            // services.init() runs on IO, off the main thread, so onCreate does not block on it.
            scope.launch(Dispatchers.IO) {
                services.init(job, this@GalnenorApplication)
            }

            thirdPartyLibraries.libraries.start(
                coroutineScope = scope,
                application = this
            )
        }
    }

    private fun findProcessName(): String? {
        val pid = Process.myPid()
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses.find { it.pid == pid }?.processName
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Cancels running children but leaves job active, so scope can still launch new work
        // afterwards.
        job.cancelChildren()
        services.stop()
    }
}
