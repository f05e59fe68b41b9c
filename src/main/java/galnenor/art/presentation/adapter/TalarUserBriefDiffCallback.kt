package galnenor.art.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.art.domain.model.TalarUserBrief

internal class TalarUserBriefDiffCallback(
    private val oldItems: List<TalarUserBrief>,
    private val newItems: List<TalarUserBrief>
) : GalnenorDiffCallback<TalarUserBrief>() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition].id == oldItems[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition] == oldItems[oldItemPosition]

    override fun updatedItems(): List<TalarUserBrief> = newItems
}
