/*
 * Holds app-wide settings, pairing the current installation info with an optional previous one.
 */
package galnenor.domain.model

data class AppSettings(
    val layoutDirection: LayoutDirection,
    val filesStorageHome: FileStorageDir,
    val installationInfo: InstallationInfo,
    val prevInstallationInfo: InstallationInfo?,
    val isPushEnabled: Boolean,
)
