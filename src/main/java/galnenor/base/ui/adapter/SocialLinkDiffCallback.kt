/*
 * DiffUtil callback for SocialLink lists. Rows match by id, and contents by full equality.
 * updatedItems returns the new list.
 */
package galnenor.base.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.domain.model.SocialLink

class SocialLinkDiffCallback(
    private val oldList: List<SocialLink>,
    private val newList: List<SocialLink>
) : GalnenorDiffCallback<SocialLink>() {

    override fun updatedItems() = newList

    /**
     * Two links that share an id count as the same row, even if their other fields differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
