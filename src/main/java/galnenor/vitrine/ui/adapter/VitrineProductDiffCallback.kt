package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.ProductListModel

class VitrineProductDiffCallback(
    private val oldList: List<ProductListModel>,
    private val newList: List<ProductListModel>
) : GalnenorDiffCallback<ProductListModel>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<ProductListModel> = newList
}
