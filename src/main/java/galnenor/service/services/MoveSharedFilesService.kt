/*
 * Moves the fonts and Project directories from selected-folder storage into main-files storage.
 * start runs the move once on Dispatchers.IO, then again each time appReturnFlow emits. Each run
 * fills the cache of directory pairs, copies each source into its destination, then deletes the
 * source's files.
 */
package galnenor.service.services

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import galnenor.base.data.storage.PrefStorageKeyData
import galnenor.base.data.utils.copyToNewDirectory
import galnenor.data.storage.getGalnenorDirectory
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.domain.storage.LocalStorage
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.appReturnFlow

class MoveSharedFilesService(private val storageManager: StorageManager, private val applicationStateUseCase: GetApplicationStateUseCase, localStorage: LocalStorage) : BaseGalnenorService() {
    /**
     * Only an explicit false blocks the move, so an unset null value lets it go ahead.
     */
    private var isMovingDirectoryEnabled by LocalStorageOptionalDelegate(
        localStorage,
        PrefStorageKeyData.IsMovingDirectoryEnabled.key,
        PrefStorageKeyData.IsMovingDirectoryEnabled.defaultValue
    )
    /**
     * Stored under a literal key, and the move is skipped while this reads false.
     */
    private var isPhotoSegmentationDone: Boolean by LocalStorageDataDelegate(localStorage, "IsPhotoSegmentationDone", false)

    private val movableDirs = mapOf("fonts" to "fonts", "Project" to "Project")
    /**
     * Source and destination pairs keyed by directory name; each key is resolved once and reused
     * on later runs.
     */
    private val movableDirFiles: MutableMap<String, Pair<GalnenorDirectory, GalnenorDirectory>> = mutableMapOf()
    private suspend fun openFontsDirectories() {
        movableDirs.forEach { (key, value) ->
            movableDirFiles[key] ?: run {
                movableDirFiles.put(
                    key, storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.SelectedFolder).getOrCreateDirectory(key) to storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.MainFiles).getOrCreateDirectory(value)
                )
            }

        }

    }

    // Copies each selected-folder directory into its main-files counterpart, then empties the source.
    private suspend fun moveFonts() {
        // Any exception, including one from opening the directories, is dropped here, so the
        // appReturnFlow collector keeps running.
        runCatching {
            openFontsDirectories()
            // Both flags are checked again for each pair, and return@forEach skips only that pair.
            movableDirFiles.values.forEach { (fontDir, fontDirInSharedFiles) ->
                if (!isPhotoSegmentationDone || isMovingDirectoryEnabled==false) return@forEach
                fontDir.copyToNewDirectory(fontDirInSharedFiles)
                // Only the listed entries are deleted; the cached source directory stays in use
                // for later runs.
                fontDir.listFiles().forEach { it.delete() }
            }
        }
    }


    override fun start(context: Context) {
        launch(Dispatchers.IO) {
            moveFonts()
            applicationStateUseCase().appReturnFlow().collect {
                moveFonts()
            }
        }

    }

}
