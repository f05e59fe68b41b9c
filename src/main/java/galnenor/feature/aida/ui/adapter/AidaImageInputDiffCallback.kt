/*
 * Diffs two photo lists by position: rows at the same index count as the same item and are then
 * compared by equals to find content changes.
 */
package galnenor.feature.aida.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

class AidaImageInputDiffCallback(
    private val oldList: List<AidaModelRequirementsInputs.Photo>,
    private val newList: List<AidaModelRequirementsInputs.Photo>,
) : GalnenorDiffCallback<AidaModelRequirementsInputs.Photo>() {

    override fun updatedItems(): List<AidaModelRequirementsInputs.Photo> {
        return newList
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    /**
     * Identity is the index, so removing A from [A, B, C] to get [B, C] reports indexes 0 and 1 as
     * changed contents and index 2 as removed, not A as removed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newItemPosition == oldItemPosition
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
