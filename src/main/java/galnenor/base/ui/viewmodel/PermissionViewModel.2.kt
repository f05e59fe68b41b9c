package galnenor.base.ui.viewmodel

import galnenor.base.ui.model.PermissionState
import galnenor.data.storage.StorageManager
import galnenor.domain.util.appSettings

/**
 * Checks run in order: permission first, then writability, so FolderAccess is reported only when
 * permission is granted and storage is writable.
 */
internal fun getPermissionState(storageManager: StorageManager): PermissionState {
    return when {
        !storageManager.isPermissionGranted() -> PermissionState.NotGranted

        !storageManager.isExternalStorageWritable() -> PermissionState.Granted

        storageManager.isExternalStorageWritable() -> PermissionState.FolderAccess(
            appSettings.currentSettings.filesStorageHome.name
        )

        else -> PermissionState.Granted
    }
}
