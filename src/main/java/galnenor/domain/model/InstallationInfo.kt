/*
 * Gathers install details; firebaseToken may be null and deviceId defaults to 0.
 */
package galnenor.domain.model

data class InstallationInfo(
    val market: AppMarket,
    val locale: GalnenorLocale,
    val osVersion: Int,
    val appVersion: Int,
    val theme: GalnenorTheme,
    val firebaseToken: String?,
    val deviceId: Long = 0L
)
