package galnenor.settings

import androidx.test.core.app.ApplicationProvider
import galnenor.domain.model.AppMarket
import galnenor.domain.model.FileStorageDir
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme
import galnenor.domain.model.InstallationInfo
import galnenor.domain.model.LayoutDirection
import galnenor.domain.storage.LocalStorage
import galnenor.domain.util.GetAppVersionUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Theme, language, layout direction and storage folder as Settings stores and applies them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsTest {

    private class MapStorage : LocalStorage {
        val values = mutableMapOf<String, Any>()
        override fun <T : Any> setData(key: String, clazz: Class<T>, value: T?) {
            if (value == null) values.remove(key) else values[key] = value
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> getData(key: String, clazz: Class<T>, default: T?): T? = values[key] as T? ?: default
    }

    private val storage = MapStorage()

    private fun settings() = Settings(storage, ApplicationProvider.getApplicationContext(), object : GetAppVersionUseCase {
        override val appVersion = 12
    })

    @Test
    fun themeIsAppliedStoredAndReadBackByANewInstance() {
        val settings = settings()
        assertEquals(GalnenorTheme.LightMode, settings.appTheme)

        settings.setTheme(GalnenorTheme.NightMode)

        assertEquals(GalnenorTheme.NightMode, settings.appTheme)
        assertEquals("night", storage.values["app_theme"])
        assertEquals(GalnenorTheme.NightMode, settings().appTheme)
    }

    @Test
    fun unknownStoredThemeFallsBackToSystem() {
        storage.values["app_theme"] = "sepia"

        assertEquals(GalnenorTheme.System, settings().appTheme)
    }

    @Test
    fun languageStartsFromTheMarketsDefaultAndUnknownNamesFallBackToPersian() {
        val settings = settings()
        assertEquals(AppMarket.Myket, settings.installationInfo.market)
        assertEquals(GalnenorLocale.Persian, settings.currentLocale)

        settings.setLocale("en")
        assertEquals(GalnenorLocale.English, settings.currentLocale)
        assertEquals(GalnenorLocale.English, settings().currentLocale)

        settings.setLocale("xx")
        assertEquals(GalnenorLocale.Persian, settings.currentLocale)
    }

    @Test
    fun layoutDirectionFollowsTheDefaultLocaleUntilSet() {
        val settings = settings()
        assertEquals(LayoutDirection.RTL, settings.designLayoutDirection)

        settings.setLayoutDirection(LayoutDirection.LTR)
        assertEquals(LayoutDirection.LTR, settings.designLayoutDirection)

        settings.setLayoutDirection(LayoutDirection.RTL)
        assertEquals("rtl", storage.values["design_layout_dir"])
        assertEquals(LayoutDirection.RTL, settings().designLayoutDirection)
    }

    @Test
    fun storageFolderDefaultsToTheResourceNameAndFollowsTheChosenFolder() {
        val settings = settings()
        assertEquals(FileStorageDir("Storage", null), settings.currentSettings.filesStorageHome)

        settings.setFilesStorageDir(FileStorageDir("Galnenor", "primary:Galnenor"))

        assertEquals(FileStorageDir("Galnenor", "primary:Galnenor"), settings().currentSettings.filesStorageHome)
    }

    @Test
    fun storedDeviceBecomesTheCachedInstallationWhileTheTokenChangesOnlyTheCurrentOne() {
        val settings = settings()
        assertNull(settings.cachedInstallationInfo)

        settings.deviceStored(
            InstallationInfo(AppMarket.Bazaar, GalnenorLocale.Arabic, 30, 11, GalnenorTheme.NightMode, "old"),
            7L,
        )
        settings.onNewTokenAssigned("new")

        val cached = settings.cachedInstallationInfo!!
        assertEquals(
            InstallationInfo(AppMarket.Bazaar, GalnenorLocale.Arabic, 30, 11, GalnenorTheme.NightMode, "old", 7L),
            cached,
        )
        assertEquals("new", settings.installationInfo.firebaseToken)
        assertEquals(7L, settings.installationInfo.deviceId)
    }
}
