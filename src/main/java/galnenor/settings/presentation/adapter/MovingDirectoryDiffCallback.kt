/*
 * Compares two lists of moving-directory rows for DiffUtil. Rows count as the same item when their
 * directory type is equal, and as unchanged only when the whole row is equal. A progress or state
 * change on one directory is therefore reported as a content change rather than a removal and
 * insert.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.MoveNewDirectoryViewModel

class MovingDirectoryDiffCallback(
    private val oldList: List<MoveNewDirectoryViewModel.State.MovingDirectoryUiState>,
    private val newList: List<MoveNewDirectoryViewModel.State.MovingDirectoryUiState>,
) : GalnenorDiffCallback<MoveNewDirectoryViewModel.State.MovingDirectoryUiState>() {
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return newList[newItemPosition].movingDirectoryState.type == oldList[oldItemPosition].movingDirectoryState.type
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun updatedItems(): List<MoveNewDirectoryViewModel.State.MovingDirectoryUiState> = newList
}
