package galnenor.account.presentation.profile.adapter

import galnenor.account.presentation.SubscriptionOption
import galnenor.base.ui.common.adapter.GalnenorDiffCallback

/**
 * An option has no id; its title resource names it, so expanding one is a change of contents.
 */
class SubscriptionOptionDiffCallback(
    private val oldList: List<SubscriptionOption>,
    private val newList: List<SubscriptionOption>
) : GalnenorDiffCallback<SubscriptionOption>() {

    override fun updatedItems() = newList

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition].title == oldList[oldItemPosition].title

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size
}
