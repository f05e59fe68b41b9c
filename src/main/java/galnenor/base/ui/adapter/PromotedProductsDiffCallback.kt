package galnenor.base.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.domain.model.PromotedVitrineProducts

/**
 * Products sharing an id are the same row, as in SocialLinkDiffCallback.
 */
class PromotedProductsDiffCallback(
    private val oldList: List<PromotedVitrineProducts.Product>,
    private val newList: List<PromotedVitrineProducts.Product>
) : GalnenorDiffCallback<PromotedVitrineProducts.Product>() {

    override fun updatedItems() = newList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
