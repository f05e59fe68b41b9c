/*
 * Lets the list diff match old and new font rows by id, then decide by full equality whether a
 * matched row must be redrawn. updatedItems hands the new list back to the diff adapter, so the
 * adapter shows it.
 */
package galnenor.design.ui.screens.text.font.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.text.font.DesignFont

class FontDiffCallback(
    private val oldList: List<DesignFont>,
    private val newList: List<DesignFont>,
) : GalnenorDiffCallback<DesignFont>() {

    override fun updatedItems(): List<DesignFont> = newList

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return (newItem.id == oldItem.id)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Relies on DesignFont's equals, so a row with the same id but any differing compared
        // value is rebound in place.
        return newItem == oldItem
    }

}
