/*
 * Holds one global ApplicationSettings in a lateinit property; reading it before any set throws.
 */
@file:JvmName("ApplicationSettingsKt")

package galnenor.domain.util

@get:JvmName("appSettings")
@set:JvmName("appSettings")
lateinit var appSettings: ApplicationSettings

fun getAppSettings(): ApplicationSettings = appSettings

fun setAppSettings(settings: ApplicationSettings) {
    appSettings = settings
}
