/*
 * Compares two lists of directories being moved so that only changed MovingFile rows update, and
 * returns the new list as the result.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel.BackupViewModelState

class BackupFileMovingDiffCallback(
    private val oldList: List<BackupViewModelState.MovingFile>,
    private val newList: List<BackupViewModelState.MovingFile>

) : GalnenorDiffCallback<BackupViewModelState.MovingFile>() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Type is the identity, so each type should appear once. When an entry's isEnded turns
        // true, it stays the same item with changed contents, and its row is rebound rather than
        // replaced.
        return newList[newItemPosition].type == oldList[oldItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<BackupViewModelState.MovingFile> {
        return newList
    }
}
