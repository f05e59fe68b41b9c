/*
 * Compares old and new MyPurchase lists for the diffing adapter. Rows are matched by their
 * product's id, and a matched row counts as changed only when the whole MyPurchase fails an equals
 * check. updatedItems returns the new list.
 */
package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.MyPurchase

class MyPurchasesDiffCallback(
    private val oldList: List<MyPurchase>,
    private val newList: List<MyPurchase>
) : GalnenorDiffCallback<MyPurchase>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].product.id == oldList[oldItemPosition].product.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<MyPurchase> = newList
}
