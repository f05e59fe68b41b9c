/*
 * Compares old and new lists of filter row models. Items at the same index count as the same item,
 * and their contents match only if the selection flag is unchanged. Bitmaps and filters are never
 * compared, and updatedItems returns the new list.
 */
package galnenor.design.ui.screens.background.edit

import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class PhotoFilterDiffCallback(
    private val oldList: List<BitmapFilterUiModel>,
    private val newList: List<BitmapFilterUiModel>
) : GalnenorDiffCallback<BitmapFilterUiModel>() {
    override fun updatedItems(): List<BitmapFilterUiModel> = newList

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newItemPosition == oldItemPosition
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Example: if index 3 goes from unselected to selected, this returns false, so that row is
        // reported as changed.
        return newItem.isSelected == oldItem.isSelected && newItemPosition == oldItemPosition
    }
}
