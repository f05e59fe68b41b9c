/*
 * Permission outcomes: granted, not granted, or access limited to a folder path.
 */
package galnenor.base.ui.model

sealed class PermissionState {
    data object Granted : PermissionState()
    data object NotGranted : PermissionState()
    data class FolderAccess(val dir: String) : PermissionState()
}
