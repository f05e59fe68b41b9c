/*
 * Diffs two versions of the home rows. Rows count as the same item when their title payloads match
 * and as unchanged when the models are equal, so a row that keeps its payload but changes content
 * is updated in place.
 */
package galnenor.vitrine.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.vitrine.domain.VitrineHomeModel

class VitrineHomeDiffCallback(
    private val oldList: List<VitrineHomeModel>,
    private val newList: List<VitrineHomeModel>,
) : GalnenorDiffCallback<VitrineHomeModel>() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].title.payload == oldList[oldItemPosition].title.payload

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition] == oldList[oldItemPosition]

    override fun updatedItems(): List<VitrineHomeModel> = newList
}
