/*
 * Compares two designer lists for DiffUtil. Rows count as the same designer when their usernames
 * match, and as unchanged only when the whole objects are equal under ==. Duplicate usernames
 * would therefore look like one designer. updatedItems returns newList.
 */
package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.VitrineDesigners

class VitrineDesignersDiffCallback(
    private val oldList: List<VitrineDesigners>,
    private val newList: List<VitrineDesigners>
) : GalnenorDiffCallback<VitrineDesigners>() {
    override fun updatedItems(): List<VitrineDesigners> = newList

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].username == oldList[oldItemPosition].username

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]
}
