/*
 * Diffs lists of storage groups. Groups count as the same item only when they hold the identical
 * titleType instance, compared with ===, and as unchanged only when the whole group is equal. A
 * size or selection change inside a group therefore updates that card instead of replacing it.
 */
package galnenor.settings.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.settings.presentation.viewmodel.models.ManageStorageFiles

class StorageManageDiffCallback(
    private val oldList: List<ManageStorageFiles>,
    private val newList: List<ManageStorageFiles>,
) : GalnenorDiffCallback<ManageStorageFiles>() {
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return newList[newItemPosition].titleType === oldList[oldItemPosition].titleType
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

    override fun updatedItems(): List<ManageStorageFiles> = newList
}
