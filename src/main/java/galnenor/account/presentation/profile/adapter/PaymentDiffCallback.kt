package galnenor.account.presentation.profile.adapter

import galnenor.account.domain.model.SubscriptionPayment
import galnenor.base.ui.common.adapter.GalnenorDiffCallback

class PaymentDiffCallback(
    private val oldList: List<SubscriptionPayment>,
    private val newList: List<SubscriptionPayment>
) : GalnenorDiffCallback<SubscriptionPayment>() {

    override fun updatedItems() = newList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
