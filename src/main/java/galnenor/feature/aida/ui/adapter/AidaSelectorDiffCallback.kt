/*
 * Diffs two lists of selector inputs, pairing entries by key and reporting a content change when
 * paired entries differ by equals.
 */
package galnenor.feature.aida.ui.adapter

import galnenor.base.ui.common.adapter.GalnenorDiffCallback
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs

class AidaSelectorDiffCallback(
    private val oldList: List<AidaModelRequirementsInputs.Selector>,
    private val newList: List<AidaModelRequirementsInputs.Selector>,
) : GalnenorDiffCallback<AidaModelRequirementsInputs.Selector>() {

    override fun updatedItems(): List<AidaModelRequirementsInputs.Selector> {
        return newList
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Because identity is the key, a selector whose other fields change keeps its row and is
        // reported as changed, not removed and inserted.
        return newList[newItemPosition].key == oldList[oldItemPosition].key
    }

    /**
     * This runs only for pairs with matching keys; false marks that row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
