/*
 * Compares an old and a new list of CanvasBoardSize for the diff adapter and gives the new list
 * back as the updated items.
 */
package galnenor.design.ui.screens.background.frame

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.CanvasBoardSize

internal class BackgroundFrameDiffCallback(private val oldList: List<CanvasBoardSize>, private val newList: List<CanvasBoardSize>) : GalnenorDiffCallback<CanvasBoardSize>() {
    /**
     * Identity and content both use equals. So an edited size counts as a different item, and it
     * shows as a removal plus an insertion rather than a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newList[newItemPosition] == oldList[oldItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<CanvasBoardSize> = newList

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size
}
