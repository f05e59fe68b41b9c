package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.ProductReportReason

class VitrineReportReasonDiffCallback(
    private val oldItems: List<ProductReportReason>,
    private val newItems: List<ProductReportReason>
) : GalnenorDiffCallback<ProductReportReason>() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition].id == oldItems[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition] == oldItems[oldItemPosition]

    override fun updatedItems(): List<ProductReportReason> = newItems
}
