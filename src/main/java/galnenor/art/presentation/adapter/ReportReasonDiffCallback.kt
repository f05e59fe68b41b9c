package galnenor.art.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.domain.model.ReportReason

internal class ReportReasonDiffCallback(
    private val oldItems: List<ReportReason>,
    private val newItems: List<ReportReason>
) : GalnenorDiffCallback<ReportReason>() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition].id == oldItems[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newItems[newItemPosition] == oldItems[oldItemPosition]

    override fun updatedItems(): List<ReportReason> = newItems
}
