/*
 * Compares old and new ListWithAd snapshots by position for DiffUtil, and hands back the new
 * snapshot as the updated data.
 */
package galnenor.base.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.domain.model.ListWithAd

abstract class BaseAdListDiffCallback<T>(
    private val oldList: List<ListWithAd<T>>,
    private val newList: List<ListWithAd<T>>
) : GalnenorDiffCallback<ListWithAd<T>>() {

    /**
     * Update actual data [List] with [newList]
     */
    override fun updatedItems() = newList

    /**
     * Row identity is decided by isTheSame. Contents use full equals, so an item with the same
     * identity but different content is dispatched as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = newList[newItemPosition].isTheSame(oldList[oldItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
