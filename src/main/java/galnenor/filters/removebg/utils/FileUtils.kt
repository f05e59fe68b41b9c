/*
 * Returns the absolute path of a named asset in the CropFilters folder under the cache storage's
 * online-assets directory, creating that folder if needed, or null when any step yields nothing.
 */
package galnenor.filters.removebg.utils

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageType
import galnenor.data.storage.globalStorageManager

object FileUtils {
    suspend fun assetFilePath(assetName: String): String? {
        val f = coroutineScope {
            globalStorageManager.openMainStorage(
                this.coroutineContext.job, StorageType.Cache, action = {
                    val onlineAssetsDir = it.openBaseDirectory(GalnenorDirectoryType.OnlineAssets)
                        ?: return@openMainStorage null
                    onlineAssetsDir.getOrCreateDirectory("CropFilters")
                        ?.getFile(assetName)
                }
            )
        }?.toFile()
        // An empty file is treated the same as a missing one, so callers only get a path to an
        // asset with content.
        if (f?.exists() == true && f.length() > 0L) return f.absolutePath
        return null
    }
}
