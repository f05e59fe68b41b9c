/*
 * Moves the app's stored files between two layouts: directories under the selected folder storage,
 * and directories under the Photos and MainFiles storages. Which way they move depends on the
 * moving-directory setting. start compares that setting and two persisted flags, then runs one of
 * the two move methods. Each move method opens a source storage and reports each directory type as
 * it starts. It copies trees through moveToNewDirectory and moveToNewFile, deletes leftover
 * directories, then records completion. moveToNewFile reports copy failures through the shared
 * hasFileCopyFailed field, which moveToNewDirectory reads before deleting the old directory.
 */
package galnenor.service.services

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.isActive
import kotlinx.coroutines.job

import galnenor.base.data.storage.data
import galnenor.base.data.storage.optional
import galnenor.base.data.utils.copyTo
import galnenor.base.ui.util.runOnIO
import galnenor.base.util.newPhotoAdded
import galnenor.config.GalleryConfig
import galnenor.data.storage.ClearMovingDirectoryUseCase
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.GalnenorStorage
import galnenor.data.storage.SetIsMovedNewDirectoriesUseCase
import galnenor.data.storage.SetMovingDirectoryProgressUseCase
import galnenor.data.storage.SetMovingDirectoryUseCase
import galnenor.data.storage.SetMovingStartedNewDirectoriesUseCase
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.getGalnenorDirectory
import galnenor.domain.storage.LocalStorage

class DirectoriesSegmentationService @Inject constructor(
    internal val storageManager: StorageManager,
    @ApplicationContext private val context: Context,
    private val setIsMovedNewDirectoriesUseCase: SetIsMovedNewDirectoriesUseCase,
    private val setMovedDirectoryUseCase: SetMovingDirectoryUseCase,
    private val setMovingDirectoryProgressUseCase: SetMovingDirectoryProgressUseCase,
    private val setMovingStartedNewDirectoriesUseCase: SetMovingStartedNewDirectoriesUseCase,
    internal val isMovingDirectoryEnabledUseCase: IsMovingDirectoryEnabledUseCase,
    internal val clearMovingDirectoryUseCase: ClearMovingDirectoryUseCase,
    localStorage: LocalStorage
) : BaseGalnenorService() {
    /**
     * Persisted under "IsPhotoSegmentationDone". It is cleared by start before a run and set to
     * true only at the end of a move method, so a run that stops early is retried on the next
     * start.
     */
    internal var isPhotoSegmentationDone: Boolean by localStorage.data("IsPhotoSegmentationDone", false)
    /**
     * Setting value the last run was started for. It stays null until start first records one.
     */
    internal var latestPhotoSegmentationState: Boolean? by localStorage.optional("LatestPhotoSegmentationState")
    /**
     * Reset before each directory copy and set by any failed file copy, including files in nested
     * folders. While true, moveToNewDirectory keeps the old directory.
     */
    private var hasFileCopyFailed = false

    internal suspend fun movePerformantFilesToLegacyDirs() {
        // Leaves storage untouched when the scope is no longer active.
        if (!scope.isActive) return
        val folder = storageManager.getGalnenorDirectory(scope.coroutineContext.job, StorageType.SelectedFolder)
        storageManager.openMainStorage(scope.coroutineContext.job, StorageType.Photos) {
            // Movement is reported as started only when the Photos storage has at least one entry.
            if (it.listFiles().isNotEmpty()) {
                setMovingStartedNewDirectoriesUseCase.movingStarted()
            }
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Arts)
            it.moveToNewDirectory(folder, GalnenorDirectoryType.Arts, true)
            // Loose photo files with configured extensions at the Photos root are also moved into
            // the destination Arts folder. Their originals are deleted and the gallery is
            // notified.
            folder.openBaseDirectory(GalnenorDirectoryType.Arts)?.also { artsDir ->
                val extensions = GalleryConfig.photosExtensions.toTypedArray()
                it.listFiles(extensions).moveToNewFile(artsDir, true, true)
            }
            // Tops is reported but not copied. Its old directory is deleted below, along with
            // Cache, OnlineAssets, Projects and Vitrine; each missing directory is skipped through
            // ?.
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Tops)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Drawings)
            it.moveToNewDirectory(folder, GalnenorDirectoryType.Drawings, false)
            it.openBaseDirectory(GalnenorDirectoryType.Tops)?.delete()
            it.getDirectory("Cache")?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.OnlineAssets)?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.Projects)?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.Vitrine)?.delete()
        }
        // Projects, Vitrine and Fonts come from MainFiles without gallery notification.
        storageManager.openMainStorage(scope.coroutineContext.job, StorageType.MainFiles) { fs ->
            if (fs.listFiles().isNotEmpty()) {
                setMovingStartedNewDirectoriesUseCase.movingStarted()
            }
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Projects)
            fs.moveToNewDirectory(folder, GalnenorDirectoryType.Projects, false)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Vitrine)
            fs.moveToNewDirectory(folder, GalnenorDirectoryType.Vitrine, false)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Fonts)
            fs.moveToNewDirectory(folder, GalnenorDirectoryType.Fonts, false)
            fs.openBaseDirectory(GalnenorDirectoryType.Tops)?.delete()
            fs.getDirectory("Cache")?.delete()
            fs.openBaseDirectory(GalnenorDirectoryType.OnlineAssets)?.delete()
            fs.openBaseDirectory(GalnenorDirectoryType.Projects)?.delete()
            // Both Projects and Project are removed from MainFiles once the copies above are done.
            fs.openBaseDirectory(GalnenorDirectoryType.Project)?.delete()
            fs.openBaseDirectory(GalnenorDirectoryType.Vitrine)?.delete()
        }
        // Runs after both openMainStorage calls return: marks the work done, clears the
        // per-directory moving state and reports that the move finished.
        isPhotoSegmentationDone = true
        clearMovingDirectoryUseCase.clearMovingDirectories()
        setIsMovedNewDirectoriesUseCase.moved()
    }

    /**
     * Reverse direction. Arts and Drawings go from the selected folder into Photos, and Projects,
     * Vitrine and Fonts go into MainFiles.
     */
    internal suspend fun moveLegacyFilesToPerformantDirs() {
        if (!scope.isActive) return
        val publicArts = storageManager.getGalnenorDirectory(scope.coroutineContext.job, StorageType.Photos)
        val publicMainFilesDir = storageManager.getGalnenorDirectory(scope.coroutineContext.job, StorageType.MainFiles)
        storageManager.openMainStorage(scope.coroutineContext.job, StorageType.SelectedFolder) {
            if (it.listFiles().isNotEmpty()) {
                setMovingStartedNewDirectoriesUseCase.movingStarted()
            }
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Arts)
            it.moveToNewDirectory(publicArts, GalnenorDirectoryType.Arts, true)
            publicArts.openBaseDirectory(GalnenorDirectoryType.Arts)?.also { artsDir ->
                val extensions = GalleryConfig.photosExtensions.toTypedArray()
                it.listFiles(extensions).moveToNewFile(artsDir, true, true)
            }
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Tops)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Drawings)
            it.moveToNewDirectory(publicArts, GalnenorDirectoryType.Drawings, false)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Projects)
            it.moveToNewDirectory(publicMainFilesDir, GalnenorDirectoryType.Projects, false)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Vitrine)
            it.moveToNewDirectory(publicMainFilesDir, GalnenorDirectoryType.Vitrine, false)
            setMovedDirectoryUseCase.directoryMovingStarted(GalnenorDirectoryType.Fonts)
            // Fonts is copied with shouldDeleteOldDirectoryFiles false, so the selected folder's
            // Fonts directory stays even after every file copied.
            it.moveToNewDirectory(publicMainFilesDir, GalnenorDirectoryType.Fonts, false, false)
            it.openBaseDirectory(GalnenorDirectoryType.Tops)?.delete()
            it.getDirectory("Cache")?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.OnlineAssets)?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.Projects)?.delete()
            it.openBaseDirectory(GalnenorDirectoryType.Vitrine)?.delete()
            // Here the completion steps run inside the openMainStorage block rather than after it.
            isPhotoSegmentationDone = true
            clearMovingDirectoryUseCase.clearMovingDirectories()
            setIsMovedNewDirectoriesUseCase.moved()
        }
    }

    /**
     * Copies one directory type from this root into newRootDirectory. It returns quietly when
     * either side lacks that directory. When both resolve to the same uri nothing is copied or
     * deleted. Files are copied without deleting them one by one; the whole old directory is
     * deleted at once, and only when requested and no file failed.
     */
    private suspend fun GalnenorDirectory.moveToNewDirectory(
        newRootDirectory: GalnenorDirectory,
        directoryType: GalnenorDirectoryType,
        shouldNotifyNewFilesToGallery: Boolean,
        shouldDeleteOldDirectoryFiles: Boolean = true
    ) {
        val newDirectory = newRootDirectory.openBaseDirectory(directoryType) ?: return
        val oldDirectory = openBaseDirectory(directoryType) ?: return
        if (oldDirectory.uri != newDirectory.uri) {
            // Cleared here so a failure in an earlier directory type does not keep this one's old
            // directory.
            hasFileCopyFailed = false
            // Progress covers only top-level entries of the old directory; the lambda forwards the
            // total and the count done.
            oldDirectory.listFiles().moveToNewFile(newDirectory, false, shouldNotifyNewFilesToGallery) { all, movedSize ->
                setMovingDirectoryProgressUseCase.filesMoved(all, movedSize)
            }
            if (shouldDeleteOldDirectoryFiles && !hasFileCopyFailed) {
                oldDirectory.delete()
            }
        }
    }

    /**
     * Processes entries in file-name order. A file whose destination cannot be created is skipped
     * without marking a failure. An exception from the copy, the gallery notification or the
     * delete marks the failure and removes the new file. Subdirectories are recreated by name and
     * filled recursively.
     */
    private suspend fun List<GalnenorStorage>.moveToNewFile(
        publicArts: GalnenorDirectory,
        shouldDeleteOldFiles: Boolean,
        shouldNotifyNewFilesToGallery: Boolean,
        onFileIsMoved: (Int, Int) -> Unit = { _, _ -> }
    ) {
        sortedBy { it.fileName }.forEachIndexed { index, file ->
            when (file) {
                is GalnenorFile -> {
                    createPublicFile(publicArts, file)?.also { newFile ->
                        runCatching {
                            file.copyTo(newFile)
                            if (shouldNotifyNewFilesToGallery) {
                                // The gallery is only told about files whose uri has a path.
                                val path = newFile.uri.path
                                if (path != null) {
                                    context.newPhotoAdded(path)
                                }
                            }
                            if (shouldDeleteOldFiles) {
                                file.delete()
                            }
                        }.onFailure {
                            // drop the partially copied file
                            hasFileCopyFailed = true
                            newFile.delete()
                        }
                    }
                }

                is GalnenorDirectory -> {
                    val files = file.listFiles()
                    val newArtsDirectory = publicArts.getOrCreateDirectory(file.fileName)
                    // The recursive call passes no callback, so files inside subdirectories never
                    // report progress. They still set hasFileCopyFailed when they fail.
                    files.moveToNewFile(newArtsDirectory, shouldDeleteOldFiles, shouldNotifyNewFilesToGallery)
                }

                else -> Unit
            }
            // Called once per entry, including directories and unrecognised types. With five
            // entries, the third call passes (5, 3).
            onFileIsMoved.invoke(size, index + 1)
        }
    }

    /**
     * Gets or creates a file in the destination with the legacy file's name and type; a null type
     * becomes an empty string. The lambda hands its argument back unchanged.
     */
    private suspend fun createPublicFile(
        publicArts: GalnenorDirectory,
        legacyFile: GalnenorFile
    ): GalnenorFile? {
        val fileName = legacyFile.fileName
        val ext = legacyFile.type.orEmpty()
        return publicArts.getOrCreateFile(fileName, ext) {
            it
        }
    }

    /**
     * Through runOnIO, it runs a move when the last run did not finish or the setting differs from
     * the recorded one. For example, if the recorded value is true, the done flag is true and the
     * setting is now false, it records false, clears the flag and moves files back to the selected
     * folder. Any value other than true, including null, takes the movePerformantFilesToLegacyDirs
     * branch.
     */
    override fun start(context: Context) {
        runOnIO {
            val isMovingEnabled = isMovingDirectoryEnabledUseCase.execute().value
            if (!isPhotoSegmentationDone || latestPhotoSegmentationState != isMovingEnabled) {
                // The setting is recorded before moving. If the move stops early, the done flag
                // stays false and the next start retries the same direction.
                latestPhotoSegmentationState = isMovingEnabled
                isPhotoSegmentationDone = false
                if (isMovingEnabled == true) {
                    moveLegacyFilesToPerformantDirs()
                } else {
                    movePerformantFilesToLegacyDirs()
                }
            }
        }
    }
}
