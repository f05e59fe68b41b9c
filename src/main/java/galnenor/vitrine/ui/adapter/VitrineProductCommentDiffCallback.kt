package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.UsersComment

class VitrineProductCommentDiffCallback(
    private val oldList: List<UsersComment>,
    private val newList: List<UsersComment>
) : GalnenorDiffCallback<UsersComment>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<UsersComment> = newList
}
