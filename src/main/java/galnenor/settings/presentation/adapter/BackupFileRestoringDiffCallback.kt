/*
 * Compares two lists of restore-screen backup entries, first by type and then by equality, and
 * returns the new list as the result.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.RestoreBackupFileViewModel.BackupViewModelState

class BackupFileRestoringDiffCallback(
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
        // Entries that share a type are treated as one item, so each type should appear at most
        // once per list.
        return newList[newItemPosition].type == oldList[oldItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Equality is File's equals, so any changed field marks the row for rebinding.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<BackupViewModelState.File> {
        return newList
    }
}
