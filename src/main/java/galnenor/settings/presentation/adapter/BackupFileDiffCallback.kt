/*
 * Compares two lists of backup-list files so that only changed rows update, and returns the new
 * list as the result.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.BackupListViewModel.BackupViewModelState

class BackupFileDiffCallback(
    private val oldList: List<BackupViewModelState.File>,
    private val newList: List<BackupViewModelState.File>

) : GalnenorDiffCallback<BackupViewModelState.File>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The file name is the identity, so a file whose size changes is updated in place. A
        // renamed file counts as one removal plus one insertion.
        return newList[newItemPosition].name == oldList[oldItemPosition].name
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<BackupViewModelState.File> {
        return newList
    }
}
