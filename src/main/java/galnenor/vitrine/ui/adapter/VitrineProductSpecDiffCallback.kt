package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.ProductSpec

class VitrineProductSpecDiffCallback(
    private val oldList: List<ProductSpec>,
    private val newList: List<ProductSpec>
) : GalnenorDiffCallback<ProductSpec>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].title == oldList[oldItemPosition].title

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<ProductSpec> = newList
}
