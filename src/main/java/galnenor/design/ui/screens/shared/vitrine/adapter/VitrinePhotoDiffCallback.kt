/*
 * Diffs vitrine photo lists by id for identity and by == for contents, and returns newList as the
 * updated items.
 */
package galnenor.design.ui.screens.shared.vitrine.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.design.ui.screens.shared.vitrine.base.VitrinePhoto

class VitrinePhotoDiffCallback(
    private val oldList: List<VitrinePhoto>,
    private val newList: List<VitrinePhoto>
) : GalnenorDiffCallback<VitrinePhoto>() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * An entry that keeps its id but is unequal by == counts as changed in place, rather than
     * removed and inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].id == oldList[oldItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }

    override fun updatedItems(): List<VitrinePhoto> {
        return newList
    }
}
