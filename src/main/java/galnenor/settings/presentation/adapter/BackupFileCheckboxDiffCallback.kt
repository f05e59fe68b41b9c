/*
 * Compares two lists of selectable backup entries so that only changed rows update, and returns
 * the new list as the result.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.BackupFilesViewModel.BackupViewModelState

class BackupFileCheckboxDiffCallback(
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
        // Type is the identity, so each type should appear at most once in a list. An entry whose
        // isSelected flips counts as the same item with new contents and is rebound in place.
        return newList[newItemPosition].type == oldList[oldItemPosition].type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<BackupViewModelState.File> {
        return newList
    }
}
