package galnenor.challenge.presentation.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.challenge.domain.ChallengePhoto

class ChallengePhotoDiffCallback(
    private val oldList: List<ChallengePhoto>,
    private val newList: List<ChallengePhoto>
) : GalnenorDiffCallback<ChallengePhoto>() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Photos are matched by id, so a vote rebinds the existing row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].id == oldList[oldItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<ChallengePhoto> = newList
}
