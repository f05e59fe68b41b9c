/*
 * Describes app settings both as a Flow of AppSettings and as synchronous reads such as
 * currentSettings, theme, locale and layout direction, with setters for theme, locale and layout
 * direction. Installation info comes in two forms: installationInfo is non-null, while
 * cachedInstallationInfo may be null.
 */
package galnenor.domain.util

import kotlinx.coroutines.flow.Flow
import galnenor.domain.model.AppSettings
import galnenor.domain.model.InstallationInfo
import galnenor.domain.model.LayoutDirection
import galnenor.domain.model.GalnenorLocale
import galnenor.domain.model.GalnenorTheme

interface ApplicationSettings {
        val settingsFlow: Flow<AppSettings>
        val currentSettings: AppSettings
        val appTheme: GalnenorTheme
        val currentLocale: GalnenorLocale
        val installationInfo: InstallationInfo
        val cachedInstallationInfo: InstallationInfo?
        fun setTheme(appTheme: GalnenorTheme)
        /**
         * Takes a raw String, unlike currentLocale, which is typed as GalnenorLocale.
         */
        fun setLocale(locale: String)
        fun setLayoutDirection(layoutDirection: LayoutDirection)
        val appVersion: Int
        val designLayoutDirection: LayoutDirection
    }
