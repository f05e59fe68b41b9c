/*
 * Shows the backup files found in the selected storage folder, newest first, once storage
 * permission has been granted. On a grant, permissionIsGranted lists the files and then starts
 * watching for finished backups; each finished backup triggers a fresh listing. A listing reads
 * the backup directory's "mbf" files, sorts them, maps each to a name, date and size entry, and
 * replaces the whole state through setData.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.common.viewmodel.GalnenorStatePermissibleViewModel
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.settings.domain.GetBackupEndedUseCase

class BackupListViewModel(
    private val storageManager: StorageManager,
    private val getBackupEndedUseCase: GetBackupEndedUseCase
) : GalnenorStatePermissibleViewModel<BackupListViewModel.BackupViewModelState>(storageManager) {

    /**
     * The list is kept newest first, and date holds the text form of modifiedAt.
     */
    data class BackupViewModelState(
        val files: List<File> = emptyList(),
    ) {
        data class File(
            val name: String,
            val date: String,
            val size: Long,
        )
    }

    private fun listBackupFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // The job handed to openMainStorage belongs to the view model's scope, not to the
            // coroutine launched here.
            val job = viewModelScope.coroutineContext.job
            storageManager.openMainStorage(job, StorageType.SelectedFolder) { galnenorDirectory ->
                val galnenorBackupDirectory =
                    galnenorDirectory.openBaseDirectory(GalnenorDirectoryType.Backup)
                // Backup files are stored with the "mbf" extension
                val backupFiles =
                    galnenorBackupDirectory?.listFiles(arrayOf("mbf"))
                        ?: emptyList()
                // For files modified at times 5 and 3, the file at 5 comes first.
                val sortedByModificationDate = backupFiles.sortedByDescending { it.modifiedAt }
                // Entries that are not GalnenorFile are dropped, and a missing backup directory
                // leaves the list empty.
                val files = sortedByModificationDate.filterIsInstance<GalnenorFile>().map { file ->
                    BackupViewModelState.File(
                        file.fileName.getWithoutExtension(),
                        file.modifiedAt.toString(),
                        file.length,
                    )
                }
                // Each listing replaces the state, so entries from earlier listings do not pile
                // up.
                setData(BackupViewModelState(files))
            }
        }
    }

    private fun observeBackupEnded() {
        viewModelScope.launch(Dispatchers.IO) {
            getBackupEndedUseCase.execute().collect {
                // listBackupFiles starts its own coroutine, so the collector goes straight back to
                // waiting for the next signal.
                listBackupFiles()
            }
        }
    }

    override fun permissionIsGranted() {
        // The parent's handling runs before the listing starts and before the observer is set up.
        super.permissionIsGranted()
        listBackupFiles()
        observeBackupEnded()
    }
}
