/*
 * Entry point to app storage: it checks writability, permission and fast access, opens the main
 * storage as a directory handed to a callback, and resolves a Uri to a file. One instance is held
 * in globalStorageManager.
 */
package galnenor.data.storage

import android.net.Uri

import kotlinx.coroutines.Job

interface StorageManager {
    fun isExternalStorageWritable(): Boolean
    fun isFastStorageAccessEnabled(): Boolean
    fun isPermissionGranted(): Boolean
    val shouldEnableFastFileAccess: Boolean
    /**
     * Returns whatever action returns; getGalnenorDirectory captures the directory from this
     * callback.
     */
    suspend fun <R> openMainStorage(
        job: Job,
        type: StorageType,
        action: suspend (GalnenorDirectory) -> R
    ): R

    suspend fun openUri(job: Job, uri: Uri): GalnenorFile?
}

/**
 * Being lateinit, reading it before setGlobalStorageManager runs throws
 * UninitializedPropertyAccessException.
 */
@get:JvmName("globalStorageManager")
@set:JvmName("globalStorageManager")
lateinit var globalStorageManager: StorageManager

fun setGlobalStorageManager(storageManager: StorageManager) {
    globalStorageManager = storageManager
}
