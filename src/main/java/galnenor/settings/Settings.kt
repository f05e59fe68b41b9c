/*
 * Keeps the app's user and installation settings in a LocalStorage, one key per property delegate,
 * and publishes them as AppSettings snapshots in a StateFlow. Every setter writes storage and then
 * rebuilds the whole snapshot from storage, and every read-only member answers from that snapshot,
 * so a write is visible only after updateSettingFlow. Installation data comes in two sets: live
 * values and the copies saved by deviceStored, which appear as prevInstallationInfo once a market
 * has been saved. Theme and layout direction are stored as lowercase strings and mapped back to
 * enums on read.
 */
package galnenor.settings

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import galnenor.domain.model.AppMarket
import galnenor.domain.model.AppSettings
import galnenor.domain.model.FileStorageDir
import galnenor.domain.model.InstallationInfo
import galnenor.domain.model.LayoutDirection
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme
import galnenor.domain.storage.LocalStorage
import galnenor.domain.util.ApplicationSettings
import galnenor.domain.util.GetAppVersionUseCase
import galnenor.domain.util.SetDeviceInfoUseCase
import galnenor.domain.util.SetFileStorageUseCase
import galnenor.domain.util.SetFirebaseTokenUseCase
import galnenor.domain.util.SetPushNotificationSettingsUseCase
import galnenor.settings.di.SettingsPrefModule

private const val LIGHT = "light"
private const val NIGHT = "night"
private const val SYSTEM = "system"

internal class Settings(
    @SettingsPrefModule localStorage: LocalStorage,
    @ApplicationContext context: Context,
    private val appVersionUseCase: GetAppVersionUseCase,
) : ApplicationSettings,
    SetFileStorageUseCase,
    SetDeviceInfoUseCase,
    SetFirebaseTokenUseCase,
    SetPushNotificationSettingsUseCase {
    /**
     * Although lazy, this is first read while the delegates below are constructed, because their
     * defaults use defaultLocale, so getAppMarket runs during construction.
     */
    private val defaultLocale: GalnenorLocale by lazy { getAppMarket().defaultLocale }

    /**
     * Each delegated property reads or writes its key in localStorage on every access; this class
     * keeps no copy of its own apart from the snapshot.
     */
    private var _locale: String by LocaleNameDelegate(localStorage, "locale_name", defaultLocale.name)
    private var _appTheme: String by AppThemeDelegate(localStorage, "app_theme", "light")
    private var _layoutDir: String by LayoutDirDelegate(localStorage, "design_layout_dir", defaultLocale.layoutDirection.directionName)
    private var _firebaseToken: String? by FirebaseTokenDelegate(localStorage, "firebase_token", null)
    private var _storedFirebaseToken: String? by StoredFirebaseTokenDelegate(
        localStorage,
        "cache_firebase_token", null
    )
    private var _storedLocale: String by StoredLocaleDelegate(localStorage, "cache_locale_name", defaultLocale.name)
    private var _storedAppTheme: String by StoredAppThemeDelegate(localStorage, "cache_app_theme", "light")
    private var _market: String? by MarketDelegate(localStorage, "install_market", null)
    private var _osVersion: Int by OsVersionDelegate(localStorage, "install_os", 0)
    private var _appVersion: Int by AppVersionDelegate(localStorage, "install_app_version", 0)
    private var _deviceId: Long by DeviceIdDelegate(localStorage, "device_id", 0L)
    private var _isPushEnabled: Boolean by PushEnabledDelegate(localStorage, "is_push_enabled", true)
    private var _filesStorageHome: String by FilesStorageHomeDelegate(
        localStorage,
        "files_storage",
        context.resources.getString(R.string.files_storage_home)
    )
    private var _filesStoragePath: String? by FilesStoragePathDelegate(localStorage, "files_storage_path", null)

    // Market names are fixed at build time; unknown names fall back to the website build
    private fun getAppMarket(): AppMarket {
        // Lowercasing with Locale.ROOT keeps the match the same under every device locale; here
        // the first when already matches "myket" and returns AppMarket.Myket.
        when ("myket".lowercase(Locale.ROOT)) {
            "cafebazaar" -> return AppMarket.Bazaar
            "jhoobin" -> return AppMarket.Jhoobin
            "googleplay" -> return AppMarket.GooglePlay
            "myket" -> return AppMarket.Myket
        }
        when ("MYKET".lowercase(Locale.ROOT)) {
            "cafebazaar" -> return AppMarket.Bazaar
            "jhoobin" -> return AppMarket.Jhoobin
            "googleplay" -> return AppMarket.GooglePlay
            "telegram" -> return AppMarket.Telegram
            "myket" -> return AppMarket.Myket
            "samsungapps" -> return AppMarket.SamsungApps
            "website" -> return AppMarket.Website
        }
        return AppMarket.Website
    }

    private fun getAppSettings(): AppSettings = AppSettings(
        layoutDirection = getLayoutDirection(),
        filesStorageHome = getFileStorageDir(),
        installationInfo = getCurrentInstallationInfo(),
        prevInstallationInfo = _market?.let { market ->
            InstallationInfo(
                market = AppMarket.valueOf(market),
                locale = _storedLocale.getLocale(),
                osVersion = _osVersion,
                appVersion = _appVersion,
                theme = _storedAppTheme.toGalnenorTheme(),
                firebaseToken = _storedFirebaseToken,
                deviceId = _deviceId
            )
        },
        isPushEnabled = _isPushEnabled,
    )

    private fun getCurrentAppTheme(): GalnenorTheme {
        return _appTheme.toGalnenorTheme()
    }

    /**
     * Unlike the cached set, the OS level and app version are read live on each rebuild, from
     * Build.VERSION.SDK_INT and the use case.
     */
    private fun getCurrentInstallationInfo(): InstallationInfo = InstallationInfo(
        market = getAppMarket(),
        locale = _locale.getLocale(),
        osVersion = Build.VERSION.SDK_INT,
        appVersion = appVersionUseCase.appVersion,
        theme = getCurrentAppTheme(),
        firebaseToken = _firebaseToken,
        deviceId = _deviceId
    )

    private fun getFileStorageDir(): FileStorageDir = FileStorageDir(
        name = _filesStorageHome, path = _filesStoragePath
    )

    private fun getLayoutDirection(): LayoutDirection {
        // Only the exact string "rtl" gives RTL; any other stored value gives LTR.
        return if (_layoutDir == "rtl") LayoutDirection.RTL else LayoutDirection.LTR
    }

    private fun String.getLocale(): GalnenorLocale {
        return GalnenorLocale.fromLocaleName(this)
    }

    /**
     * These strings must match the ones toGalnenorTheme reads back, or a saved theme loads as
     * System.
     */
    private fun getThemeName(appTheme: GalnenorTheme): String {
        return when (appTheme) {
            GalnenorTheme.System -> "system"
            GalnenorTheme.LightMode -> "light"
            GalnenorTheme.NightMode -> "night"
        }
    }

    /**
     * Parses both the live and the cached theme; the stored default "light" gives LightMode.
     */
    private fun String.toGalnenorTheme(): GalnenorTheme {
        return when (this) {
            "system" -> GalnenorTheme.System
            "light" -> GalnenorTheme.LightMode
            "night" -> GalnenorTheme.NightMode
            else -> GalnenorTheme.System
        }
    }

    /**
     * This must stay after every delegate, since initializers run in declaration order and
     * getAppSettings reads them all here. StateFlow does not emit a value equal to the current
     * one.
     */
    private val _settingsFlow = MutableStateFlow(getAppSettings())
    override val settingsFlow: Flow<AppSettings> = _settingsFlow

    private fun updateSettingFlow() {
        _settingsFlow.value = getAppSettings()
    }

    /**
     * Saves the stored device's info into the cache_ and install_ keys along with its id, so the
     * next snapshot carries it as prevInstallationInfo.
     */
    override fun deviceStored(installationInfo: InstallationInfo, id: Long) {
        _storedLocale = installationInfo.locale.name
        _storedFirebaseToken = installationInfo.firebaseToken
        _storedAppTheme = getThemeName(installationInfo.theme)
        _market = installationInfo.market.name
        _osVersion = installationInfo.osVersion
        _appVersion = installationInfo.appVersion
        _deviceId = id
        updateSettingFlow()
    }

    /**
     * Read-only members answer from the current snapshot, not from storage.
     */
    override val appTheme: GalnenorTheme get() {
        return currentSettings.installationInfo.theme
    }

    /**
     * This is evaluated once at construction, after _settingsFlow exists, and keeps that value;
     * unlike its neighbours, it does not follow later snapshots.
     */
    override val appVersion = currentSettings.installationInfo.appVersion

    override val cachedInstallationInfo: InstallationInfo? get() {
        return currentSettings.prevInstallationInfo
    }

    override val currentLocale: GalnenorLocale get() {
        return currentSettings.installationInfo.locale
    }

    override val currentSettings: AppSettings get() {
        return _settingsFlow.value
    }

    override val designLayoutDirection: LayoutDirection get() {
        return currentSettings.layoutDirection
    }

    override val installationInfo: InstallationInfo get() {
        return currentSettings.installationInfo
    }

    /**
     * This changes only the live token; the cached token changes only through deviceStored.
     */
    override fun onNewTokenAssigned(token: String) {
        _firebaseToken = token
        updateSettingFlow()
    }

    override fun setFilesStorageDir(filesStorageDir: FileStorageDir) {
        _filesStorageHome = filesStorageDir.name
        _filesStoragePath = filesStorageDir.path
        updateSettingFlow()
    }

    override fun setLayoutDirection(layoutDirection: LayoutDirection) {
        // For example, LayoutDirection.RTL is stored as "rtl", the one value that
        // getLayoutDirection maps back to RTL.
        _layoutDir = layoutDirection.name.lowercase()
        updateSettingFlow()
    }

    /**
     * The string is stored as given and is parsed by GalnenorLocale.fromLocaleName only when a
     * snapshot is built.
     */
    override fun setLocale(locale: String) {
        _locale = locale
        updateSettingFlow()
    }

    override fun setTheme(appTheme: GalnenorTheme) {
        _appTheme = getThemeName(appTheme)
        updateSettingFlow()
    }

    override fun togglePushNotification(isEnabled: Boolean) {
        _isPushEnabled = isEnabled
        updateSettingFlow()
    }

}
