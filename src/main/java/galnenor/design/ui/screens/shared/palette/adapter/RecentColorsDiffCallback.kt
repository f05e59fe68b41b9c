/*
 * Compares old and new recent-color lists by Int value so the diff adapter can update only what
 * changed.
 */
package galnenor.design.ui.screens.shared.palette.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class RecentColorsDiffCallback(
    private val oldList: List<Int>,
    private val newList: List<Int>
) : GalnenorDiffCallback<Int>() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * A color has no separate id, so identity and content both use value equality; with a repeated
     * color, either equal entry can match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<Int> {
        return newList
    }
}
