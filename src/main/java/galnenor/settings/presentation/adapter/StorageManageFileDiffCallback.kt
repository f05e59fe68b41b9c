/*
 * Diffs the file rows of one storage group. Rows count as the same item when they hold the
 * identical type instance, compared with ===, and as unchanged when the whole row is equal.
 * Toggling a selection or finishing a size calculation therefore rebinds just that row.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles

class StorageManageFileDiffCallback(
    private val oldList: List<ManageStorageFiles.File>,
    private val newList: List<ManageStorageFiles.File>,
) : GalnenorDiffCallback<ManageStorageFiles.File>() {
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return newList[newItemPosition].type === oldList[oldItemPosition].type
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

    override fun updatedItems(): List<ManageStorageFiles.File> = newList
}
