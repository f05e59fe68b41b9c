/*
 * Restores a backup archive picked by name. It finds the matching .mbf file in the backup folder
 * of the selected storage, unzips it into a cleared cache folder, then copies each recognised
 * top-level folder into main files or photos storage. The state records whether a restore is
 * running, whether the archive should be deleted afterwards, and a growing list of folder types
 * with their restored flag. One IO coroutine, held in restoreFilesJob, does the whole restore so
 * that cancel can stop it.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import galnenor.base.data.utils.copyToNewDirectory
import galnenor.base.data.utils.unzip
import galnenor.base.data.utils.withoutExtension
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.getGalnenorDirectory
import galnenor.settings.domain.SetBackupEndedUseCase

class RestoreBackupFileViewModel(
    private val storageManager: StorageManager,
    private val setBackupEndedUseCase: SetBackupEndedUseCase,
) : GalnenorStateViewModel<RestoreBackupFileViewModel.BackupViewModelState>(BackupViewModelState()) {
    /**
     * files stays null until the first folder copy starts; isRestoring blocks the checkbox, a
     * second restore and nothing else.
     */
    data class BackupViewModelState(
        val files: List<File>? = null,
        val shouldRemoveFile: Boolean = false,
        val isRestoring: Boolean = false,
    ) {
        data class File(
            val type: GalnenorDirectoryType,
            val isRestored: Boolean,
        )
    }

    /**
     * Set after launch and cleared by the completion handler, so it is non-null only while a
     * restore job exists.
     */
    private var restoreFilesJob: Job? = null

    /**
     * A buffer of one with DROP_OLDEST lets tryEmit succeed without suspending even with no
     * collector; signals that pile up collapse into one pending event.
     */
    private val _shouldDismissDialog =
        MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val shouldDismissDialog: SharedFlow<Unit> = _shouldDismissDialog.asSharedFlow()

    fun dialogDismissed() {
        setState { BackupViewModelState() }
    }

    fun removeFileCheckboxClicked() {
        // Ignored during a restore, because the running job has already read this option.
        if (currentState.isRestoring) return
        setState { it.copy(shouldRemoveFile = !it.shouldRemoveFile) }
    }

    fun restoreButtonClicked(filename: String) {
        if (currentState.isRestoring) return
        // Read before the launch, so the coroutine deletes or keeps the archive as chosen when the
        // button was pressed.
        val shouldRemoveFile = currentState.shouldRemoveFile
        setState { it.copy(isRestoring = true) }
        val job = viewModelScope.launch(Dispatchers.IO) {
            storageManager.openMainStorage(coroutineContext.job, StorageType.SelectedFolder) { storage ->
                val backupDir = storage.openBaseDirectory(GalnenorDirectoryType.Backup)
                val backupMbfFile = backupDir?.listFiles(arrayOf("mbf"))
                    ?.firstOrNull {
                        it.fileName.withoutExtension == filename
                    } as? GalnenorFile ?: return@openMainStorage
                val cacheDir = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.Cache)
                // Emptying the folder first keeps leftovers of an earlier extraction from being
                // copied with this backup.
                val backupFolder = cacheDir.getOrCreateDirectory("Backup").also { folder ->
                    folder.listFiles().forEach { file ->
                        file.delete()
                    }
                }
                backupMbfFile.unzip(backupFolder)
                moveFiles(backupFolder)
                // Deletion comes only after unzip and every copy have returned, so an exception in
                // those steps skips it.
                if (shouldRemoveFile) {
                    backupMbfFile.delete()
                }
            }
            setState { BackupViewModelState() }
            setBackupEndedUseCase.ended()
            _shouldDismissDialog.tryEmit(Unit)
        }
        // Runs on normal end, cancel or failure, so the dismiss signal is sent in each case.
        job.invokeOnCompletion {
            _shouldDismissDialog.tryEmit(Unit)
            restoreFilesJob = null
        }
        restoreFilesJob = job
    }

    fun cancelButtonClicked() {
        if (currentState.isRestoring) restoreFilesJob?.cancel()
    }

    // Copies each known folder of the extracted backup into its place in main files or photos.
    private suspend fun moveFiles(targetDirectory: GalnenorDirectory): Unit = coroutineScope {
        // Only entries directly inside the extraction folder are looked at; plain files and
        // unlisted names are skipped.
        val files = targetDirectory.listFiles()
        val mainFilesDirectory = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.MainFiles)
        val photosDirectory = storageManager.getGalnenorDirectory(coroutineContext.job, StorageType.Photos)
        files.forEach { file ->
            if (file is GalnenorDirectory) {
                // "Project" is copied without a progress entry, so it never appears in files.
                when (file.fileName) {
                    "Drawings" -> {
                        copyingFilesStarted(GalnenorDirectoryType.Drawings)
                        file.copyToNewDirectory(
                            photosDirectory.getOrCreateDirectory("Drawings")
                        )
                    }

                    "GalnenorArts" -> {
                        copyingFilesStarted(GalnenorDirectoryType.Arts)
                        file.copyToNewDirectory(
                            photosDirectory.getOrCreateDirectory("GalnenorArts")
                        )
                    }

                    ".projects" -> {
                        copyingFilesStarted(GalnenorDirectoryType.Projects)
                        file.copyToNewDirectory(
                            mainFilesDirectory.getOrCreateDirectory(".projects")
                        )
                    }

                    "Project" -> file.copyToNewDirectory(
                        mainFilesDirectory.getOrCreateDirectory("Project")
                    )

                    "fonts" -> {
                        copyingFilesStarted(GalnenorDirectoryType.Fonts)
                        file.copyToNewDirectory(
                            mainFilesDirectory.getOrCreateDirectory("fonts")
                        )
                    }

                    "JAMEDADI" -> {
                        copyingFilesStarted(GalnenorDirectoryType.Vitrine)
                        file.copyToNewDirectory(
                            mainFilesDirectory.getOrCreateDirectory("JAMEDADI")
                        )
                    }
                }
            }
        }

        // The null call adds no entry and only marks every listed type as restored.
        copyingFilesStarted()
    }

    /**
     * Each call marks all earlier entries restored and appends the new type as not restored. For
     * example, Drawings then Fonts gives [Drawings true, Fonts false], and the final null call
     * makes both true.
     */
    private fun copyingFilesStarted(type: GalnenorDirectoryType? = null) {
        setState { state ->
            state.copy(
                files = state.files.orEmpty()
                    .map { file ->
                        file.copy(isRestored = true)
                    } + listOfNotNull(type?.let { BackupViewModelState.File(type, false) }),
            )
        }
    }
}
