package galnenor.design.ui.screens.text.quotes.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.domain.quote.QuoteCategory

class QuoteCategoryDiffCallback(
    private val oldList: List<QuoteCategory>,
    private val newList: List<QuoteCategory>
) : GalnenorDiffCallback<QuoteCategory>() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun updatedItems(): List<QuoteCategory> = newList
}
