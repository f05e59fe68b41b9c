/*
 * Deletes every "mbf" file in the Backup directory of the selected folder whose name without
 * extension equals the given filename, then calls ended() and signals the dialog to close. The
 * work runs on Dispatchers.IO in viewModelScope, and the dismiss signal is emitted only after
 * openMainStorage and ended() return.
 */
package galnenor.settings.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.settings.domain.SetBackupEndedUseCase

internal class DeleteBackupFileViewModel(
    private val storageManager: StorageManager,
    private val setBackupEndedUseCase: SetBackupEndedUseCase,
) : GalnenorViewModel() {
    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails for a slow collector, and a newer
     * unread signal replaces the older one.
     */
    private val _shouldDismissDialog: MutableSharedFlow<Unit> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val shouldDismissDialog: SharedFlow<Unit> = _shouldDismissDialog.asSharedFlow()

    fun deleteButtonClicked(filename: String) {
        viewModelScope.launch(Dispatchers.IO) {
            storageManager.openMainStorage(
                coroutineContext.job,
                StorageType.SelectedFolder
            ) { mainFolder ->
                val backupFiles = mainFolder.openBaseDirectory(
                    GalnenorDirectoryType.Backup
                )?.listFiles(arrayOf("mbf")) ?: listOf()
                // A missing Backup directory gives an empty list, so nothing is deleted;
                // "home.mbf" matches filename "home".
                backupFiles.filter {
                    it.fileName.getWithoutExtension() == filename
                }.forEach { it.delete() }
            }
            setBackupEndedUseCase.ended()
            _shouldDismissDialog.tryEmit(Unit)
        }
    }
}
