/*
 * Drives a backup settings dialog that lets the user pick backup categories and a name, then
 * copies those directories elsewhere. It holds one immutable BackupViewModelState, and every user
 * action replaces it through updateGrantedData or setData. The copy helpers read the Photos,
 * Cache, MainFiles and SelectedFolder directories that getMainDirectories resolves, and each
 * helper writes into a child folder of a target directory. Progress is kept as a list of
 * MovingFile entries that copyingFilesStarted advances. Closing the dialog emits on a one-shot
 * flow and resets the state to its defaults.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import galnenor.base.data.utils.copyToNewDirectory
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.getGalnenorDirectory
import galnenor.settings.domain.SetBackupEndedUseCase
import galnenor.settings.presentation.viewmodel.models.BackupDirectoryFile
import galnenor.settings.presentation.viewmodel.models.GalnenorFolders

/**
 * Passes storageManager to the permission-aware base class, so state changes go through
 * updateGrantedData and setData.
 */
class BackupFilesViewModel(
    private val storageManager: StorageManager,
    internal val setBackupEndedUseCase: SetBackupEndedUseCase,
) : GalnenorStatePermissibleViewModel<BackupFilesViewModel.BackupViewModelState>(storageManager) {

    /**
     * With no replay, an extra buffer of one and DROP_OLDEST, tryEmit never suspends or fails. A
     * signal sent while nothing collects is lost rather than replayed to a later collector.
     */
    private val _shouldDismissDialog = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val shouldDismissDialog = _shouldDismissDialog.asSharedFlow()

    /**
     * Holds the running backup launched by backupButtonClicked so cancelBackupClicked can cancel
     * it; it is null when none has started or after a cancel.
     */
    private var backupJob: Job? = null

    /**
     * Calling with Fonts when movingFiles is [Arts(isEnded=false)] gives [Arts(true),
     * Fonts(false)]. Calling again with null gives [Arts(true), Fonts(true)], which marks the last
     * step finished.
     */
    internal fun copyingFilesStarted(type: GalnenorDirectoryType? = null) {
        updateGrantedData {
            // Every file that was being moved is finished; the new one (if any) starts
            val updatedMovingFiles = movingFiles
                .orEmpty()
                .map {
                    it.copy(
                        isEnded = true,
                    )
                }
            copy(
                movingFiles = updatedMovingFiles + listOfNotNull(
                    type?.let { movingType ->
                        BackupViewModelState.MovingFile(
                            type = movingType,
                            isEnded = false,
                        )
                    },
                ),
            )
        }
    }

    /**
     * The four lookups run one after another inside a child scope, and each receives that scope's
     * job.
     */
    internal suspend fun getMainDirectories(): GalnenorFolders {
        return coroutineScope {
            val photos = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.Photos)
            val cache = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.Cache)
            val mainFiles = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.MainFiles)
            val selectedFolder = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.SelectedFolder)
            return@coroutineScope GalnenorFolders(photos, cache, mainFiles, selectedFolder)
        }
    }

    /**
     * The signal is emitted before the state is cleared, and clearing replaces selections, input
     * and progress with defaults.
     */
    internal fun dismissDialog() {
        _shouldDismissDialog.tryEmit(Unit)
        setData(BackupViewModelState())
    }

    internal suspend fun copyArts(
        photosFiles: GalnenorDirectory,
        newDirectory: GalnenorDirectory,
    ) {
        // If the Arts folder does not exist, nothing is copied and no target folder is created.
        val arts = photosFiles.openBaseDirectory(GalnenorDirectoryType.Arts)
            ?: return
        val artsNewDirectory = newDirectory.getOrCreateDirectory("GalnenorArts")
        arts.copyToNewDirectory(artsNewDirectory)
    }

    internal suspend fun copyDrawings(
        photosFiles: GalnenorDirectory,
        newDirectory: GalnenorDirectory,
    ) {
        val drawings = photosFiles.openBaseDirectory(GalnenorDirectoryType.Drawings)
            ?: return
        val drawingsNewDirectory = newDirectory.getOrCreateDirectory("Drawings")
        drawings.copyToNewDirectory(drawingsNewDirectory)
    }

    internal suspend fun copyFontsFiles(
        mainFiles: GalnenorDirectory,
        newDirectory: GalnenorDirectory,
    ) {
        val fonts = mainFiles.openBaseDirectory(GalnenorDirectoryType.Fonts)
            ?: return
        val fontsNewDirectory = newDirectory.getOrCreateDirectory("fonts")
        fonts.copyToNewDirectory(fontsNewDirectory)
    }

    /**
     * The target directory comes first in this signature, unlike the other copy helpers, so
     * callers must keep the argument order.
     */
    internal suspend fun copyVitrineFiles(
        newDirectory: GalnenorDirectory,
        mainFiles: GalnenorDirectory,
    ) {
        val vitrine = mainFiles.getDirectory("JAMEDADI")
            ?: return
        val vitrineNewDirectory = newDirectory.getOrCreateDirectory("JAMEDADI")
        vitrine.copyToNewDirectory(vitrineNewDirectory)
    }

    internal suspend fun copyProjects(
        mainFiles: GalnenorDirectory,
        newDirectory: GalnenorDirectory,
    ) {
        // The preview folder is optional; if it is missing, the copy still goes on to the Project
        // folder.
        val projectPreview = mainFiles.openBaseDirectory(GalnenorDirectoryType.Projects)
        if (projectPreview != null) {
            val projectPreviewNewDirectory = newDirectory.getOrCreateDirectory(".projects")
            projectPreview.copyToNewDirectory(projectPreviewNewDirectory)
        }
        val projects = mainFiles.openBaseDirectory(GalnenorDirectoryType.Project) ?: return
        val projectsNewDirectory = newDirectory.getOrCreateDirectory("Project")
        projects.copyToNewDirectory(projectsNewDirectory)
    }

    /**
     * Runs on the IO dispatcher and copies the selected categories in list order. Before each copy
     * it marks the previous entry ended and the new one in progress.
     */
    private fun startBackup(
        files: List<BackupDirectoryFile>,
        fileName: String?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val dirs = getMainDirectories()
            // The output lands in cache/GalnenorBackup/<fileName>.
            val backups = dirs.cacheFiles.getOrCreateDirectory(BackupCacheDir)
            // A null fileName becomes an empty folder name.
            val newDirectory = backups.getOrCreateDirectory(fileName.orEmpty())
            for (file in files) {
                when (file) {
                    BackupDirectoryFile.Projects -> {
                        copyingFilesStarted(GalnenorDirectoryType.Projects)
                        copyProjects(mainFiles = dirs.mainFiles, newDirectory = newDirectory)
                    }

                    BackupDirectoryFile.Drawings -> {
                        copyingFilesStarted(GalnenorDirectoryType.Drawings)
                        copyDrawings(dirs.photosFiles, newDirectory)
                    }

                    BackupDirectoryFile.Arts -> {
                        copyingFilesStarted(GalnenorDirectoryType.Arts)
                        copyArts(dirs.photosFiles, newDirectory)
                    }

                    // PencilCase is tracked in progress under the Vitrine directory type.
                    BackupDirectoryFile.PencilCase -> {
                        copyingFilesStarted(GalnenorDirectoryType.Vitrine)
                        copyVitrineFiles(newDirectory, dirs.mainFiles)
                    }

                    BackupDirectoryFile.Fonts -> {
                        copyingFilesStarted(GalnenorDirectoryType.Fonts)
                        copyFontsFiles(dirs.mainFiles, newDirectory)
                    }
                }
            }
            // Called with no type, it only marks the last entry ended, so every entry is finished
            // before the dialog closes.
            copyingFilesStarted()
            setBackupEndedUseCase.ended()
            dismissDialog()
        }
    }

    /**
     * Setting isBackingUp to false is immediately overwritten, because dismissDialog resets the
     * whole state.
     */
    fun cancelBackupClicked() {
        backupJob?.cancel()
        backupJob = null
        updateGrantedData { copy(isBackingUp = false) }
        dismissDialog()
    }

    /**
     * Flips isSelected on every entry whose type matches, and a type with no entry leaves the list
     * unchanged.
     */
    fun backupFileSelected(type: BackupDirectoryFile) {
        updateGrantedData {
            val updatedFiles = files.map {
                if (it.type == type) {
                    it.copy(isSelected = it.isSelected.not())
                } else {
                    it
                }
            }
            copy(
                files = updatedFiles,
            )
        }
    }

    /**
     * Typing clears the empty-name warning that backupButtonClicked may have set.
     */
    fun backupFilenameChanged(input: String) {
        updateGrantedData {
            copy(
                inputText = input,
                shouldFillInput = false,
            )
        }
    }

    /**
     * The first check stops a second start while one runs. shouldFillInput is then set from the
     * current text, so an empty name shows the warning even when nothing is selected.
     */
    fun backupButtonClicked() {
        if (currentState.data?.isBackingUp == true) return
        updateGrantedData { copy(shouldFillInput = inputText.isEmpty()) }
        if (currentState.data?.isReadyToBackup != true) return
        updateGrantedData { copy(isBackingUp = true) }
        // backupFiles writes the .mbf archive into the Backup folder, where the backup list and
        // restore read it; startBackup only stages copies in the cache.
        val files = currentState.data?.files
            ?.filter { it.isSelected }
            ?.map { it.type }
            .orEmpty()
        val name = currentState.data?.inputText
        // The job is kept so a cancel can stop it. files and name were read before launch, so
        // later edits don't change this run.
        backupJob = viewModelScope.launch(Dispatchers.IO) { backupFiles(files, name) }
    }

    override fun permissionIsGranted() {
        super.permissionIsGranted()
        // Each grant starts over from a fresh default state.
        setData(BackupViewModelState())
    }

    data class BackupViewModelState(
        val files: List<File> = BackupDirectoryFile.entries.map { File(it, false) },
        val movingFiles: List<MovingFile>? = null,
        val inputText: String = "",
        val shouldFillInput: Boolean = false,
        val isBackingUp: Boolean = false,
    ) {
        // The value is computed once at construction, so every copy recomputes it. For example,
        // with one category selected and inputText "a", it is true, and it becomes false when
        // either is empty.
        val isReadyToBackup: Boolean = files.any { it.isSelected } && inputText.isNotEmpty()

        // One entry per BackupDirectoryFile value, all unselected by default.
        data class File(
            val type: BackupDirectoryFile,
            val isSelected: Boolean = false,
        )

        // isEnded is false only for the entry being copied now.
        data class MovingFile(
            val type: GalnenorDirectoryType,
            val isEnded: Boolean,
        )
    }

    companion object {
        /**
         * The cache subfolder that holds each staged backup folder.
         */
        private const val BackupCacheDir = "GalnenorBackup"
    }
}
