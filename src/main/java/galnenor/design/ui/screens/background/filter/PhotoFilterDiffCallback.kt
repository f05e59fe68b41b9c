/*
 * Diff callback for two lists of ge items, matched purely by position. Entries at the same index
 * count as the same item, and their contents match only when their b values are equal. The new
 * list is returned as the updated items once the diff is applied.
 */
package galnenor.design.ui.screens.background.filter

import ir.tapsell.plus.ge
import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class PhotoFilterDiffCallback : GalnenorDiffCallback<ge> {
    private val oldList: List<ge>
    private val newList: List<ge>

    constructor(oldList: List<ge>, newList: List<ge>) : super() {
        this.oldList = oldList
        this.newList = newList
    }

    override fun getNewListSize(): Int
    {
        return newList.size
    }

    override fun getOldListSize(): Int
    {
        return oldList.size
    }

    override fun updatedItems(): List<ge>
    {
        return newList
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
    {
        return oldItemPosition == newItemPosition
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
    {
        val newItem = newList.get(newItemPosition)
        val oldItem = oldList.get(oldItemPosition)
        // The position check repeats areItemsTheSame, so only a changed b value can mark
        // equal-index entries as different.
        return newItem.b == oldItem.b && newItemPosition == oldItemPosition
    }
}
