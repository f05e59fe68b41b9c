/*
 * Shows how much space each app storage folder uses and deletes the ones the user selects. Once
 * permission is granted, it seeds three groups of entries (cache, main files, vitrine), all marked
 * as calculating. Background coroutines then resolve the storage directories and measure each
 * folder, writing each size into state when it is ready. The three *FilesInfo lists map each
 * FileType to its parent directory and folder name, and both size calculation and deletion go
 * through them. Deletion takes two calls: deleteButtonClicked stores a group index, then
 * deleteFilesClicked acts on that stored index.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.IsMovingDirectoryEnabledUseCase
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.calculateSize
import galnenor.data.storage.getGalnenorDirectory
import galnenor.domain.storage.LocalStorage
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles.File
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles.FileSizeState
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles.FileType
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles.TitleType
import galnenor.settings.presentation.viewmodel.models.ManageStorageState
import galnenor.settings.presentation.viewmodel.models.GalnenorFolders

class ManageStorageViewModel(
    private val storageManager: StorageManager,
    private val isMovingDirectoryEnabledUseCase: IsMovingDirectoryEnabledUseCase,
    localStorage: LocalStorage,
) : GalnenorStatePermissibleViewModel<ManageStorageState>(storageManager) {

    /**
     * Group index set by deleteButtonClicked and read by deleteFilesClicked; it stays null until
     * deleteButtonClicked is first called, and in that case deleteFilesClicked does nothing.
     */
    private var readyToDeleteStorageIndex: Int? = null

    // Persisted flag stored in the local storage under "IsPhotoSegmentationDone"
    internal var isPhotoSegmentationDone: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            localStorage.getData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, false)!!

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            localStorage.setData("IsPhotoSegmentationDone", Boolean::class.javaObjectType, value)
        }
    }
        /**
         * The setter is private, so code outside this class can read the flag but cannot change
         * it.
         */
        private set

    /**
     * Both cache entries and the user-arts entry map to different parent directories: OnlineAssets
     * and PhotoCrops sit under the cache directory, while UsersArts sits under the photos
     * directory.
     */
    private fun cacheFilesInfo(
        cacheFiles: GalnenorDirectory,
        photosFiles: GalnenorDirectory
    ) = listOf(
        Triple(cacheFiles, "OnlineAssets", FileType.OnlineAssets),
        Triple(photosFiles, "UsersArts", FileType.UsersArts),
        Triple(cacheFiles, "Crop", FileType.PhotoCrops)
    )

    /**
     * Returns at once; each folder is measured in its own coroutine, so the sizes can reach state
     * in any order.
     */
    internal fun calculateCacheFilesSize(
        cacheFiles: GalnenorDirectory,
        photosFiles: GalnenorDirectory
    ) {
        cacheFilesInfo(cacheFiles, photosFiles).forEach { (dir, folderName, type) ->
            calculateDirectoryPath(dir, folderName, type)
        }
    }

    private fun calculateDirectoryPath(
        dir: GalnenorDirectory,
        folderName: String,
        type: FileType
    ) {
        // Runs on the IO dispatcher because resolving and measuring a directory are suspend calls
        // that touch storage. The coroutine belongs to viewModelScope, so it stops when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val fileDirectory: GalnenorDirectory = dir.getOrCreateDirectory(folderName)
            val fileCalculatedSize = fileDirectory.calculateSize()

            // Replaces the Calculating state of the single entry with this type with
            // Calculated(size).
            updateFileSize(
                fileCalculatedSize, type = type
            )
        }
    }

    internal fun calculateMainFilesSize(
        photosFiles: GalnenorDirectory,
        mainFiles: GalnenorDirectory,
        selectedFolderFiles: GalnenorDirectory
    ) {
        mainFilesInfo(photosFiles, mainFiles, selectedFolderFiles).forEach { (dir, folderName, type) ->
            calculateDirectoryPath(dir, folderName, type)
        }
    }

    internal fun calculateVitrineFilesSize(vitrineFiles: GalnenorDirectory) {
        vitrineFilesInfo(vitrineFiles).forEach { (dir, folderName, type) ->
            calculateDirectoryPath(dir, folderName, type)
        }
    }

    /**
     * Resolves the folder through getOrCreateDirectory before deleting it, so deletion uses the
     * same lookup that the size calculation uses.
     */
    private suspend fun deleteDirectory(
        dir: GalnenorDirectory,
        folderName: String
    ) {
        val photosDir: GalnenorDirectory = dir.getOrCreateDirectory(folderName)
        photosDir.delete()
    }

    /**
     * Every entry starts as Calculating and unselected. fileSelectionChanged ignores entries that
     * are not calculated, so none can be selected until its size arrives.
     */
    private fun getCachedFiles() = ManageStorageFiles(
        files = listOf(
            FileType.OnlineAssets,
            FileType.UsersArts,
            FileType.PhotoCrops,
        ).map { type ->
            File(
                type = type,
                sizeState = FileSizeState.Calculating,
                isSelected = false
            )
        },
        titleType = TitleType.Cache
    )

    /**
     * Passes this scope's job as the parent to each directory lookup. Callers destructure the
     * result by position, so the order photos, cache, main files, selected folder must stay as it
     * is.
     */
    internal suspend fun getMainDirectories(): GalnenorFolders = coroutineScope {
        val parentJob = coroutineContext.job

        val photosFiles = storageManager.getGalnenorDirectory(parentJob, StorageType.Photos)
        val cacheFiles = storageManager.getGalnenorDirectory(parentJob, StorageType.Cache)
        val mainFiles = storageManager.getGalnenorDirectory(parentJob, StorageType.MainFiles)
        val selectedFolderFiles = storageManager.getGalnenorDirectory(parentJob, StorageType.SelectedFolder)
        GalnenorFolders(photosFiles, cacheFiles, mainFiles, selectedFolderFiles)
    }

    private fun getMainFiles() = ManageStorageFiles(
        files = listOf(
            FileType.Arts,
            FileType.Fonts,
            FileType.Projects,
            FileType.Drawings,
            FileType.Backups
        ).map { type ->
            File(
                type = type,
                sizeState = FileSizeState.Calculating,
                isSelected = false
            )
        },
        titleType = TitleType.MainFiles
    )

    private fun getVitrineFiles() = ManageStorageFiles(
        files = listOf(
            FileType.VitrineBackgrounds,
            FileType.VitrineProjects,
            FileType.VitrineStickers,
            FileType.VitrineFonts,
        ).map { type ->
            File(
                type = type,
                sizeState = FileSizeState.Calculating,
                isSelected = false
            )
        },
        titleType = TitleType.Vitrine
    )

    /**
     * Backups sit under the selected-folder directory, fonts and projects under the main files
     * directory, and arts and drawings under the photos directory.
     */
    private fun mainFilesInfo(
        photosFiles: GalnenorDirectory,
        mainFiles: GalnenorDirectory,
        selectedFolderFiles: GalnenorDirectory
    ) = listOf(
        Triple(photosFiles, "GalnenorArts", FileType.Arts),
        Triple(mainFiles, "fonts", FileType.Fonts),
        Triple(mainFiles, ".projects", FileType.Projects),
        Triple(photosFiles, "Drawings", FileType.Drawings),
        Triple(selectedFolderFiles, "Backup", FileType.Backups)
    )

    /**
     * Maps the selected entries to their types and deletes only the folders whose FileType
     * matches. For example, selecting OnlineAssets and PhotoCrops deletes "OnlineAssets" and
     * "Crop" under cacheFiles and leaves "UsersArts" alone.
     */
    internal suspend fun removeCachedFiles(
        files: List<File>,
        cacheFiles: GalnenorDirectory,
        photosFiles: GalnenorDirectory
    ) {
        val fileTypesToRemove = files.map {
            it.type
        }
        val filesToDelete = cacheFilesInfo(cacheFiles, photosFiles).filter { fileTypesToRemove.contains(it.third) }
        filesToDelete.forEach { (dir, folderName, _) ->
            deleteDirectory(dir, folderName)
        }
        // Sizes are not reset to Calculating first, so the old size stays visible until each new
        // measurement arrives. Selection flags are also left unchanged.
        calculateCacheFilesSize(cacheFiles, photosFiles)
    }

    internal suspend fun removeMainFiles(
        files: List<File>,
        photosFiles: GalnenorDirectory,
        mainFiles: GalnenorDirectory,
        selectedFolderFiles: GalnenorDirectory
    ) {
        val fileTypesToRemove = files.map {
            it.type
        }
        // Matches on the FileType in each triple's third slot. Selected types that do not belong
        // to this group match nothing and are skipped.
        val filesToDelete = mainFilesInfo(photosFiles, mainFiles, selectedFolderFiles).filter { fileTypesToRemove.contains(it.third) }
        filesToDelete.forEach { (dir, folderName, _) ->
            deleteDirectory(dir, folderName)
        }
        calculateMainFilesSize(photosFiles, mainFiles, selectedFolderFiles)
    }

    private fun removeSelectedFiles(
        index: Int,
        files: ManageStorageFiles
    ) {
        // Resolves the directories again instead of reusing earlier ones, so this call does not
        // depend on permissionIsGranted having finished its own lookup.
        viewModelScope.launch(Dispatchers.IO) {
            val (photosFiles, cacheFiles, mainFiles, selectedFolderFiles) = getMainDirectories()

            val filesToDelete = files.files.filter {
                it.isSelected
            }

            // Each group has a single titleType, so at most one of these three branches runs.
            if (files.titleType == TitleType.Cache) {
                removeCachedFiles(filesToDelete, cacheFiles, photosFiles)
            }

            if (files.titleType == TitleType.MainFiles) {
                removeMainFiles(filesToDelete, photosFiles, mainFiles, selectedFolderFiles)
            }

            if (files.titleType == TitleType.Vitrine) {
                // Vitrine folders live in the same "JAMEDADI" subfolder of the main files
                // directory that permissionIsGranted measures.
                removeVitrineFiles(filesToDelete, mainFiles.getOrCreateDirectory("JAMEDADI"))
            }

            // Clears isRemoving once the deletions are done. The recalculation coroutines started
            // above may still be running, so the new sizes can appear after the group stops
            // showing as removing.
            updateData {
                it.copy(
                    files = it.files.mapIndexed { fileIndex, files ->
                        if (fileIndex == index) {
                            files.copy(isRemoving = false)
                        } else {
                            files
                        }
                    }
                )
            }
        }
    }

    /**
     * vitrineFiles must be the "JAMEDADI" subfolder; every vitrine folder name is resolved inside
     * it.
     */
    internal suspend fun removeVitrineFiles(
        files: List<File>,
        vitrineFiles: GalnenorDirectory
    ) {
        val fileTypesToRemove = files.map {
            it.type
        }
        val filesToDelete = vitrineFilesInfo(vitrineFiles).filter { fileTypesToRemove.contains(it.third) }
        filesToDelete.forEach { (dir, folderName, _) ->
            deleteDirectory(dir, folderName)
        }
        calculateVitrineFilesSize(vitrineFiles)
    }

    /**
     * updateFiles already limits the change to entries of this type. The check inside keeps the
     * update correct even if it is passed a wider set.
     */
    internal fun updateFileSize(
        newSize: Long,
        type: FileType
    ) {
        updateFiles(type) { oldFile ->
            oldFile.copy(
                sizeState = if (oldFile.type == type) {
                    FileSizeState.Calculated(newSize)
                } else {
                    oldFile.sizeState
                }
            )
        }
    }

    /**
     * Applies fileUpdateFunction to each entry whose type equals fileType, in every group. Each
     * FileType appears in only one group, so this changes one entry. The whole state is copied, so
     * the state holder receives new lists.
     */
    private fun updateFiles(
        fileType: FileType,
        fileUpdateFunction: (oldFile: File) -> File
    ) {
        updateData { state ->
            val updatedFiles = state.files.map { files ->
                files.copy(files = files.files.map { file ->
                    if (fileType == file.type) fileUpdateFunction(file) else file
                })
            }
            state.copy(files = updatedFiles)
        }
    }

    /**
     * VitrineBackgrounds maps to a folder named "Photos", not "Backgrounds".
     */
    private fun vitrineFilesInfo(vitrineFiles: GalnenorDirectory) = listOf(
        Triple(vitrineFiles, "Fonts", FileType.VitrineFonts),
        Triple(vitrineFiles, "Projects", FileType.VitrineProjects),
        Triple(vitrineFiles, "Photos", FileType.VitrineBackgrounds),
        Triple(vitrineFiles, "Stickers", FileType.VitrineStickers)
    )


    /**
     * Does nothing while that group is already removing, so a second delete cannot start on it. An
     * index with no matching group is still stored, because getOrNull gives null and the guard
     * then passes.
     */
    fun deleteButtonClicked(index: Int) {
        val file = currentState.data?.files?.getOrNull(index)
        if (file != null && file.isRemoving) return
        readyToDeleteStorageIndex = index
    }

    fun deleteFilesClicked() {
        // With the stored index 1, only the main files group is marked removing, and
        // removeSelectedFiles gets that marked copy. Since the copy still has its isSelected
        // flags, only the ticked folders are deleted.
        readyToDeleteStorageIndex?.let { index ->
            updateData {
                val mappedFiles = it.files.mapIndexed { mappingIndex, files ->
                    if (mappingIndex == index) {
                        files.copy(isRemoving = true)
                            .also { removingFiles ->
                                removeSelectedFiles(index, removingFiles)
                            }
                    } else {
                        files
                    }
                }
                it.copy(files = mappedFiles)
            }
        }
    }

    /**
     * Toggles the selection only after the entry's size has been calculated. While an entry is
     * still Calculating, tapping it leaves it unchanged.
     */
    fun fileSelectionChanged(fileType: FileType) {
        updateFiles(fileType) { oldFile ->
            if (oldFile.isCalculated) {
                oldFile.copy(isSelected = !oldFile.isSelected)
            } else {
                oldFile
            }
        }
    }


    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Replaces any earlier state with fresh Calculating entries every time permission is
        // granted, so group indexes always mean 0 = cache, 1 = main files, 2 = vitrine.
        setData(
            ManageStorageState(
                listOf(
                    getCachedFiles(),
                    getMainFiles(),
                    getVitrineFiles()
                )
            )
        )

        // Directory lookups are suspend calls, so they run here on IO; each calculate* call then
        // starts its own coroutine for each folder.
        viewModelScope.launch(Dispatchers.IO) {
            val (photosFiles, cacheFiles, mainFiles, selectedFolderFiles) = getMainDirectories()
            calculateCacheFilesSize(cacheFiles, photosFiles)
            calculateMainFilesSize(photosFiles, mainFiles, selectedFolderFiles)
            // Vitrine files live in a subfolder of the main files directory
            calculateVitrineFilesSize(mainFiles.getOrCreateDirectory("JAMEDADI"))
        }

        // Collects in a separate coroutine so that a long-running flow does not hold up the size
        // calculations above.
        viewModelScope.launch(Dispatchers.IO) {
            isMovingDirectoryEnabledUseCase.execute().collect {
                // The flag is true only if the emitted value is not false and photo segmentation
                // is done. For example, emitting true while isPhotoSegmentationDone is false gives
                // false.
                updateData { oldState ->
                    oldState.copy(
                        isUsingFastStorage = it != false && isPhotoSegmentationDone
                    )
                }
            }
        }
    }
}
